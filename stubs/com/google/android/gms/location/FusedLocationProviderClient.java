// Stand-in for Play services Location (not served here): there is no GPS; locations arrive only through pushLocations.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Callbacks of every client in the process, each with the looper it asked for. */
    private static final Map<LocationCallback, Looper> registered = new LinkedHashMap<>();
    private static Location lastLocation;

    FusedLocationProviderClient(Context context) {
    }

    /**
     * The request is never read, so every push reaches every callback whatever its interval or
     * priority, unlike the real client, which spaces updates by them.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (registered) {
            registered.put(callback, looper != null ? looper : Looper.myLooper());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (registered) {
            registered.remove(callback);
        }
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        synchronized (registered) {
            return Tasks.forResult(lastLocation);
        }
    }

    /**
     * Stand-in only: delivers the locations, as one LocationResult, to every callback registered
     * now, each on its looper.
     */
    public static void pushLocations(List<Location> locations) {
        LocationResult result = LocationResult.create(locations);
        List<Map.Entry<LocationCallback, Looper>> targets;
        synchronized (registered) {
            if (!locations.isEmpty()) lastLocation = locations.get(locations.size() - 1);
            targets = new ArrayList<>(registered.entrySet());
        }
        for (Map.Entry<LocationCallback, Looper> target : targets) {
            LocationCallback callback = target.getKey();
            new Handler(target.getValue()).post(() -> callback.onLocationResult(result));
        }
    }
}
