package com.honeywell.honevents.Activities;

import android.view.View;

public final class FiltersClickListener implements View.OnClickListener {
  public final int mode;
  public final Filters filters;

  public FiltersClickListener(Filters filters, int mode) {
    this.mode = mode;
    this.filters = filters;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls finishOnClick. Every other value calls applyFilterOnClick.
    switch (mode) {
      case 0: {
        Filters.finishOnClick(filters, view);
        return;
      }
      default: {
        Filters.applyFilterOnClick(filters, view);
        return;
      }
    }
  }
}
