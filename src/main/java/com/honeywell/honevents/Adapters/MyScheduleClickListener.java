package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.ScheduleBaseModel;

public final class MyScheduleClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final ScheduleBaseModel model;
   public final MyscheduleApater adapter;
   public final MyscheduleApater.ViewHolder holder;

   /**
    * Parameter order picks the handler. Model first fixes classId 1, the calendar click.
    */
   public MyScheduleClickListener(ScheduleBaseModel model, MyscheduleApater adapter, MyscheduleApater.ViewHolder holder) {
      this.classId = 1;
      this.model = model;
      this.adapter = adapter;
      this.holder = holder;
   }

   /**
    * Adapter first fixes classId 0, the item click. Both branches receive the fields in the order
    * model, adapter, holder.
    */
   public MyScheduleClickListener(MyscheduleApater adapter, MyscheduleApater.ViewHolder holder, ScheduleBaseModel model) {
      this.classId = 0;
      this.adapter = adapter;
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.classId) {
      case 0:
         MyscheduleApater.ViewHolder.handleItemClick(this.model, this.adapter, this.holder, view);
         return;
      default:
         MyscheduleApater.ViewHolder.handleCalendarClick(this.model, this.adapter, this.holder, view);
         return;
      }
   }
}
