package com.honeywell.honevents.Activities;

import android.view.View;

public final class EventDetailsClickListener implements View.OnClickListener {
  public final int mode;
  public final EventDetails eventDetails;

  public EventDetailsClickListener(EventDetails eventDetails, int mode) {
    this.mode = mode;
    this.eventDetails = eventDetails;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls closeActivity. Any other value calls toggleSponsorBanner.
    switch (mode) {
      case 0: {
        EventDetails.closeActivity(eventDetails, view);
        return;
      }
      default: {
        EventDetails.toggleSponsorBanner(eventDetails, view);
        return;
      }
    }
  }
}
