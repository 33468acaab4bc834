package com.honeywell.honevents.Activities;

import android.view.View;

public final class VenueMapClickListener implements View.OnClickListener {
  public final int mode;
  public final VenueMap venueMap;

  public VenueMapClickListener(VenueMap venueMap, int mode) {
    this.mode = mode;
    this.venueMap = venueMap;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls openDirections. Every other value calls finishVenueMap, and both receive the
    // clicked view.
    switch (mode) {
      case 0: {
        VenueMap.openDirections(venueMap, view);
        return;
      }
      default: {
        VenueMap.finishVenueMap(venueMap, view);
        return;
      }
    }
  }
}
