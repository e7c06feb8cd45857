// Stand-in for Bugsnag (not served here): delivery keeps each event with the client instead of sending it.
package com.bugsnag.android;

import java.util.List;

public class DeliveryDelegate {
    private final List<Event> delivered;

    DeliveryDelegate(List<Event> delivered) {
        this.delivered = delivered;
    }

    public void deliver(Event event) {
        synchronized (delivered) {
            delivered.add(event);
        }
    }
}
