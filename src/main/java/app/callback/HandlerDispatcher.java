package app.callback;

import android.os.Handler;

/** Runs posted callbacks on [handler]; CallbackCanceller removes a pending one again. */
public final class HandlerDispatcher {
    /**
     * A pending callback can only be removed through this same handler.
     */
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
