package com.honeywell.honevents.Adapters;

import android.view.View;

import com.honeywell.honevents.Models.Events;

public final class EventCarouselClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final EventCarouselAdapter.ViewHolder holder;
   public final EventCarouselAdapter adapter;
   public final Events events;

   /**
    * The two constructors differ only in parameter order. Holder first fixes classId 1, which
    * toggles the calendar entry.
    */
   public EventCarouselClickListener(EventCarouselAdapter.ViewHolder holder, EventCarouselAdapter adapter, Events events) {
      this.classId = 1;
      this.holder = holder;
      this.adapter = adapter;
      this.events = events;
   }

   /**
    * Events first fixes classId 0, which opens the event details. Swapping arguments changes
    * behaviour without a compile error.
    */
   public EventCarouselClickListener(Events events, EventCarouselAdapter adapter, EventCarouselAdapter.ViewHolder holder) {
      this.classId = 0;
      this.events = events;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.classId) {
      case 0:
         EventCarouselAdapter.ViewHolder.openEventDetails(this.holder, this.adapter, this.events, view);
         return;
      default:
         EventCarouselAdapter.ViewHolder.toggleCalendarEntry(this.holder, this.adapter, this.events, view);
         return;
      }
   }
}
