/*
 * Disposable that, when disposed, removes a pending Runnable from the host's handler, so a posted
 * callback that has not yet run does not run.
 */
package app.callback;

import disposables.Disposable;

public final class CallbackCanceller implements Disposable {

    public final HandlerDispatcher host;
    public final Runnable callback;

    public CallbackCanceller(HandlerDispatcher host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(callback);
    }
}
