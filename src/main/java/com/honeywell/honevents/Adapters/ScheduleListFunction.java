package com.honeywell.honevents.Adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ScheduleBaseModel;

public final class ScheduleListFunction implements Function1 {
   // Selects which handler invoke dispatches to.
   public final int classId;
   public final RecyclerView.Adapter adapter;
   public final ScheduleBaseModel model;
   public final RecyclerView.ViewHolder holder;
   public final List list;

   public ScheduleListFunction(RecyclerView.Adapter adapter, ScheduleBaseModel model, RecyclerView.ViewHolder holder, List list, int classId) {
      this.classId = classId;
      this.adapter = adapter;
      this.model = model;
      this.holder = holder;
      this.list = list;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to String before dispatch. Both branches therefore require a String, and
      // any other type fails before a handler runs; null passes through.
      String response = (String)value;
      switch(this.classId) {
      case 0:
         // Adapter and holder are cast per branch and must come from the same class:
         // EventSchedulesListAdapter for 0, SpeakerDetailScheduleAdapter otherwise.
         return EventSchedulesListAdapter.ViewHolder.onScheduleResponse((EventSchedulesListAdapter)this.adapter, this.model,
               (EventSchedulesListAdapter.ViewHolder)this.holder, this.list, response);
      default:
         return SpeakerDetailScheduleAdapter.ViewHolder.onSpeakerScheduleResponse((SpeakerDetailScheduleAdapter)this.adapter, this.model,
               (SpeakerDetailScheduleAdapter.ViewHolder)this.holder, this.list, response);
      }
   }
}
