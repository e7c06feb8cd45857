// Stand-in for Google Maps (not served here): the map view's remote delegate, its start and stop.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IMapViewDelegate {
    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
