// Stand-in for Bugsnag (not served here): keeps notified errors, breadcrumbs and the user in memory; delivers nothing
// (its delivery keeps the events with the other notified ones).
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Client {
    private final List<Breadcrumb> breadcrumbs = new ArrayList<>();
    private final List<Event> notified = new ArrayList<>();
    public final DeliveryDelegate delivery = new DeliveryDelegate(notified);
    public final ClientObservable stateObservable = new ClientObservable();
    public final MemoryTrimState memoryState = new MemoryTrimState();
    private String userId;
    private String userEmail;
    private String userName;

    Client(Configuration configuration) {
        for (Plugin plugin : configuration.plugins) plugin.load(this);
    }

    public synchronized void notify(Throwable exception, OnErrorCallback onError) {
        Event event = new Event(exception);
        if (onError == null || onError.onError(event)) delivery.deliver(event);
    }

    public synchronized void leaveBreadcrumb(String message, Map<String, Object> metadata, BreadcrumbType type) {
        // Breadcrumbs pile up without limit in this stub, unlike Bugsnag, which drops the oldest
        // past its maximum breadcrumb count.
        breadcrumbs.add(new Breadcrumb(message, type, new LinkedHashMap<>(metadata)));
    }

    /** The breadcrumbs the client leaves itself (state changes). */
    public void leaveBreadcrumb(String message, BreadcrumbType type, Map<String, Object> metadata) {
        leaveBreadcrumb(message, metadata, type);
    }

    public synchronized List<Breadcrumb> getBreadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }

    public synchronized void setUser(String id, String email, String name) {
        userId = id;
        userEmail = email;
        userName = name;
    }

    /** Stand-in only: the errors notified and not dropped by a callback, oldest first. */
    public synchronized List<Event> getNotifiedEvents() {
        synchronized (notified) {
            return new ArrayList<>(notified);
        }
    }

    /** Stand-in only: the user last set as {id, email, name}. */
    public synchronized String[] getUser() {
        return new String[]{userId, userEmail, userName};
    }
}
