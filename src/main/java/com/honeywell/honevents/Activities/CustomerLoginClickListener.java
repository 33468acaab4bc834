package com.honeywell.honevents.Activities;

import android.view.View;

public final class CustomerLoginClickListener implements View.OnClickListener {
  public final int mode;
  public final CustomerLogin customerLogin;

  public CustomerLoginClickListener(CustomerLogin customerLogin, int mode) {
    this.mode = mode;
    this.customerLogin = customerLogin;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 selects the primary handler. Any other value, not only 1, runs the secondary one.
    switch (mode) {
      case 0: {
        CustomerLogin.onPrimaryClick(customerLogin, view);
        return;
      }
      default: {
        CustomerLogin.onSecondaryClick(customerLogin, view);
        return;
      }
    }
  }
}
