// Stand-in for Google Maps (not served here): a marker kept in the map's memory; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Marker {
    private static final AtomicInteger ids = new AtomicInteger();

    private final String id = "m" + ids.getAndIncrement();
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private float zIndex;
    private boolean visible;
    private Object tag;

    /** Stand-in only: made by GoogleMap.addMarker, which keeps it in owner until remove(). */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotation = options.getRotation();
        zIndex = options.getZIndex();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    /**
     * After removal the real SDK leaves all of the marker's methods undefined; here they keep
     * working on the stored values, and a second remove does nothing.
     */
    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * A null position is stored here, where the real marker throws IllegalArgumentException.
     */
    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Stand-in only: the image last set. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in only. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only. */
    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
