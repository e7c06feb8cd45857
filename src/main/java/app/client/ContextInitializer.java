/*
 * Constructing one initializes the Maps SDK with the given context.
 */
package app.client;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class ContextInitializer {
    public ContextInitializer(Context context) {
        MapsInitializer.initialize(context);
    }
}
