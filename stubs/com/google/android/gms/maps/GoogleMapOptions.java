// Stand-in for Google Maps (not served here): map options, kept as given.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private Boolean liteMode;

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }
}
