package com.honeywell.honevents.Adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 routing event-detail results to the holder. The cast on value depends on classId. Ids
 * 0, 2, 4 and 8 need a Throwable, and 5, 6 and 9 need a String. Ids 1, 3, 7 and every unlisted id
 * need a List.
 */
public final class EventDetailHolderFunction implements Function1 {
   // Selects which handler invoke dispatches to.
   public final int classId;
   public final EventDetailAdapter.ViewHolder holder;

   public EventDetailHolderFunction(EventDetailAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         return EventDetailAdapter.ViewHolder.onMyScheduleError(this.holder, (Throwable)value);
      case 1:
         return EventDetailAdapter.ViewHolder.onMyScheduleLoaded(this.holder, (List)value);
      case 2:
         return EventDetailAdapter.ViewHolder.onScheduleError(this.holder, (Throwable)value);
      case 3:
         return EventDetailAdapter.ViewHolder.onScheduleLoaded(this.holder, (List)value);
      case 4:
         return EventDetailAdapter.ViewHolder.onSpeakerError(this.holder, (Throwable)value);
      case 5:
         return EventDetailAdapter.ViewHolder.onSpeakerResponse(this.holder, (String)value);
      case 6:
         return EventDetailAdapter.ViewHolder.onSpeakerMessage(this.holder, (String)value);
      case 7:
         return EventDetailAdapter.ViewHolder.onSpeakersLoaded(this.holder, (List)value);
      case 8:
         return EventDetailAdapter.ViewHolder.onTravelError(this.holder, (Throwable)value);
      case 9:
         return EventDetailAdapter.ViewHolder.onTravelResponse(this.holder, (String)value);
      default:
         return EventDetailAdapter.ViewHolder.onTravelLoaded(this.holder, (List)value);
      }
   }
}
