/*
 * Runnable that, when run, sends one stored event through the client's delivery, so the sending
 * can happen on another thread.
 */
package app.client;

import com.bugsnag.android.Client;
import com.bugsnag.android.Event;

public final class DeliveryTask implements Runnable {

    public final Client client;
    public final Event payload;

    public DeliveryTask(Client client, Event payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.client.delivery.deliver(payload);
    }
}
