package com.honeywell.honevents.Activities;

import android.view.View;

public final class LandingPageClickListener implements View.OnClickListener {
  public final int mode;
  public final LandingPage landingPage;

  public LandingPageClickListener(LandingPage landingPage, int mode) {
    this.mode = mode;
    this.landingPage = landingPage;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls openEmployeeLogin. Any other value calls openCustomerLogin, so unknown modes
    // reach customer login.
    switch (mode) {
      case 0: {
        LandingPage.openEmployeeLogin(landingPage, view);
        return;
      }
      default: {
        LandingPage.openCustomerLogin(landingPage, view);
        return;
      }
    }
  }
}
