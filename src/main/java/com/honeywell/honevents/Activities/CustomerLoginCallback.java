package com.honeywell.honevents.Activities;

import com.honeywell.honevents.Models.LoginBase;

import kotlin.jvm.functions.Function1;

/**
 * The argument type depends on mode: a LoginBase for 0, a Throwable for every other value.
 */
public final class CustomerLoginCallback implements Function1 {
  public final int mode;
  public final CustomerLogin customerLogin;

  public CustomerLoginCallback(CustomerLogin customerLogin, int mode) {
    this.mode = mode;
    this.customerLogin = customerLogin;
  }

  @Override
  public final Object invoke(Object p1) {
    // An argument of the wrong type for the mode throws ClassCastException.
    switch (mode) {
      case 0: {
        return CustomerLogin.handleLoginResponse(customerLogin, ((LoginBase)p1));
      }
      default: {
        return CustomerLogin.handleLoginFailure(customerLogin, ((Throwable)p1));
      }
    }
  }
}
