package app.client;

import android.content.Context;

import bootstrap.Initializer;

public final class ContextInitializer {
    /**
     * Construction only runs Initializer against the given context.
     */
    public ContextInitializer(Context context) {
        Initializer.initialize(context);
    }
}
