// Stand-in for Play services Location (not served here): receives the locations pushed to the fused client.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
