// Stand-in for Google Maps: the real map needs Google Play services and a renderer, which the host
// lacks. Only the members the app calls are here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
