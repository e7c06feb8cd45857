// Stand-in for Google Maps (not served here): called with the map, at once.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
