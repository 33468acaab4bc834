package com.honeywell.honevents.Adapters;

import android.view.View;

import com.honeywell.honevents.Models.Events;

public final class EventCarouselHolderClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final Events events;
   public final EventCarouselAdapter.ViewHolder holder;

   public EventCarouselHolderClickListener(Events events, EventCarouselAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.events = events;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // 0 opens the map location and 1 the event website. Any other id, including negative ones,
      // falls to dialing the helpline.
      switch(this.classId) {
      case 0:
         EventCarouselAdapter.ViewHolder.openMapLocation(this.events, this.holder, view);
         return;
      case 1:
         EventCarouselAdapter.ViewHolder.openEventWebsite(this.events, this.holder, view);
         return;
      default:
         EventCarouselAdapter.ViewHolder.dialHelpline(this.events, this.holder, view);
         return;
      }
   }
}
