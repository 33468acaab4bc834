package com.honeywell.honevents.Activities;

import android.view.View;

/**
 * Holds no state and no mode; every click goes to EventDetails.ignoreClick.
 */
public final class EventDetailsInfoClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    EventDetails.ignoreClick(view);
  }
}
