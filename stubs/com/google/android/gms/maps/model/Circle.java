// Stand-in for Google Maps (not served here): a circle kept in the map's memory; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Circle {
    private static final AtomicInteger ids = new AtomicInteger();

    private final String id = "ci" + ids.getAndIncrement();
    private final List<Circle> owner;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    /** Stand-in only: made by GoogleMap.addCircle, which keeps it in owner until remove(). */
    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        center = options.getCenter();
        radius = options.getRadius();
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
    }

    public String getId() {
        return id;
    }

    /**
     * After removal the real SDK leaves all of the circle's methods undefined; here they keep
     * working on the stored values, and a second remove does nothing.
     */
    public void remove() {
        owner.remove(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }
}
