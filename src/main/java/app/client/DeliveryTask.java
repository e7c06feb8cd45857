package app.client;

/**
 * Runnable that hands one payload to the client's delivery when executed.
 */
public final class DeliveryTask implements Runnable {

    public final BugsnagClient client;
    public final Event2 payload;

    public DeliveryTask(BugsnagClient client, Event2 payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.client.delivery.deliver(payload);
    }
}
