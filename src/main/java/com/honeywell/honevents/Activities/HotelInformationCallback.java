package com.honeywell.honevents.Activities;

import kotlin.jvm.functions.Function1;

import unnamed.HotelInformationBaseModel;

/**
 * Modes 0, 4 and 5 expect a String and 2 a HotelInformationBaseModel. Modes 1, 3 and 6 or higher
 * expect a Throwable.
 */
public final class HotelInformationCallback implements Function1 {
  public final int mode;
  public final HotelInformation hotelInformation;

  public HotelInformationCallback(HotelInformation hotelInformation, int mode) {
    this.mode = mode;
    this.hotelInformation = hotelInformation;
  }

  @Override
  public final Object invoke(Object p1) {
    // Same-typed modes reach different handlers, so swapping two numbers still compiles and runs
    // without error.
    switch (mode) {
      case 0: {
        return HotelInformation.forwardMapDocument(hotelInformation, ((String)p1));
      }
      case 1: {
        return HotelInformation.forwardMapFailure(hotelInformation, ((Throwable)p1));
      }
      case 2: {
        return HotelInformation.applyResponseModel(hotelInformation, ((HotelInformationBaseModel)p1));
      }
      case 3: {
        return HotelInformation.forwardCreateFailure(hotelInformation, ((Throwable)p1));
      }
      case 4: {
        return HotelInformation.forwardFinishOnOk(hotelInformation, ((String)p1));
      }
      case 5: {
        return HotelInformation.forwardMapImage(hotelInformation, ((String)p1));
      }
      default: {
        return HotelInformation.forwardResponseFailure(hotelInformation, ((Throwable)p1));
      }
    }
  }
}
