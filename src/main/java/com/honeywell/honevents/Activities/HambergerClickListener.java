package com.honeywell.honevents.Activities;

import android.view.View;

public final class HambergerClickListener implements View.OnClickListener {
  public final int mode;
  public final HambergerActivity hambergerActivity;

  public HambergerClickListener(HambergerActivity hambergerActivity, int mode) {
    this.mode = mode;
    this.hambergerActivity = hambergerActivity;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls onSignOutClick. Any other value calls onCloseClick, so only 0 reaches sign-out.
    switch (mode) {
      case 0: {
        HambergerActivity.onSignOutClick(hambergerActivity, view);
        return;
      }
      default: {
        HambergerActivity.onCloseClick(hambergerActivity, view);
        return;
      }
    }
  }
}
