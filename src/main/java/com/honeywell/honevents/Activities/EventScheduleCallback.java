package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Eight modes share three argument types: a List for 0, 2 and 7 and above; a Throwable for 1, 3
 * and 5; a String for 4 and 6.
 */
public final class EventScheduleCallback implements Function1 {
  public final int mode;
  public final EventSchedule eventSchedule;

  public EventScheduleCallback(EventSchedule eventSchedule, int mode) {
    this.mode = mode;
    this.eventSchedule = eventSchedule;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (mode) {
      case 0: {
        return EventSchedule.forwardEnrollment(eventSchedule, ((List)p1));
      }
      case 1: {
        return EventSchedule.handleActivitiesFailure(eventSchedule, ((Throwable)p1));
      }
      case 2: {
        return EventSchedule.forwardSchedule(eventSchedule, ((List)p1));
      }
      case 3: {
        return EventSchedule.handleResponseFailure(eventSchedule, ((Throwable)p1));
      }
      case 4: {
        return EventSchedule.finishOnFailureOk(eventSchedule, ((String)p1));
      }
      case 5: {
        return EventSchedule.handleScheduleFailure(eventSchedule, ((Throwable)p1));
      }
      case 6: {
        return EventSchedule.finishOnPermissionOk(eventSchedule, ((String)p1));
      }
      // Default covers mode 7, and any larger value also lands here and must carry a List.
      default: {
        return EventSchedule.forwardEventActivities(eventSchedule, ((List)p1));
      }
    }
  }
}
