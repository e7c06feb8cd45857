// Stand-in for Google Maps (not served here): a fragment showing a MapView of its in-memory map and handing that map out.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The options change nothing here. */
    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        view.map = map;
        return view;
    }

    /** The map is ready at once. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The real call throws off the main thread.
        callback.onMapReady(map);
    }
}
