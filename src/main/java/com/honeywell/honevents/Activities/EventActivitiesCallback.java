package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 expects a List, 1 a Throwable, and 2 or higher a String. The two String modes reach
 * different alert handlers.
 */
public final class EventActivitiesCallback implements Function1 {
  public final int mode;
  public final EventActivities eventActivities;

  public EventActivitiesCallback(EventActivities eventActivities, int mode) {
    this.mode = mode;
    this.eventActivities = eventActivities;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (mode) {
      case 0: {
        return EventActivities.handleResponse(eventActivities, ((List)p1));
      }
      case 1: {
        return EventActivities.handleFailure(eventActivities, ((Throwable)p1));
      }
      case 2: {
        return EventActivities.finishOnAlertOk(eventActivities, ((String)p1));
      }
      // Catches 3 and any other unlisted value.
      default: {
        return EventActivities.finishOnAlertAck(eventActivities, ((String)p1));
      }
    }
  }
}
