package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.Groupmodules;

public final class EventDetailGroupClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final EventDetailAdapter adapter;
   public final Groupmodules groupmodules;
   public final EventDetailAdapter.ViewHolder holder;
   public final String text;

   public EventDetailGroupClickListener(EventDetailAdapter adapter, Groupmodules groupmodules, EventDetailAdapter.ViewHolder holder, String text,
         int classId) {
      this.classId = classId;
      this.adapter = adapter;
      this.groupmodules = groupmodules;
      this.holder = holder;
      this.text = text;
   }

   @Override
   public final void onClick(View view) {
      // 0 handles a schedule click and every other id a My Schedule click. Both get the same
      // adapter, group module, holder and text, so only classId tells them apart.
      switch(this.classId) {
      case 0:
         EventDetailAdapter.ViewHolder.onScheduleClick(this.adapter, this.groupmodules, this.holder, this.text, view);
         return;
      default:
         EventDetailAdapter.ViewHolder.onMyScheduleClick(this.adapter, this.groupmodules, this.holder, this.text, view);
         return;
      }
   }
}
