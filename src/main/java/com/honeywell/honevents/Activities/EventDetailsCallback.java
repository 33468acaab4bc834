package com.honeywell.honevents.Activities;

import com.honeywell.honevents.PushNotifications.PushNotificationSuccessModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 go to the push handlers, and 2 and higher to the sponsor handlers.
 */
public final class EventDetailsCallback implements Function1 {
  public final int mode;
  public final EventDetails eventDetails;

  public EventDetailsCallback(EventDetails eventDetails, int mode) {
    this.mode = mode;
    this.eventDetails = eventDetails;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (mode) {
      case 0: {
        return EventDetails.handlePushResponse(eventDetails, ((PushNotificationSuccessModel)p1));
      }
      case 1: {
        return EventDetails.handlePushFailure(eventDetails, ((Throwable)p1));
      }
      case 2: {
        // The cast is to ArrayList, not List, so any other List implementation fails here.
        return EventDetails.handleSponsorResponse(eventDetails, ((ArrayList)p1));
      }
      default: {
        return EventDetails.handleSponsorError(eventDetails, ((Throwable)p1));
      }
    }
  }
}
