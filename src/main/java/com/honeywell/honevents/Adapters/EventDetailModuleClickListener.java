package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.Groupmodules;

public final class EventDetailModuleClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final Groupmodules groupmodules;
   public final EventDetailAdapter adapter;
   public final EventDetailAdapter.ViewHolder holder;

   /**
    * This constructor fixes classId 8, so it always opens the knowledge center. The other
    * constructor takes the id explicitly.
    */
   public EventDetailModuleClickListener(Groupmodules groupmodules, EventDetailAdapter adapter, EventDetailAdapter.ViewHolder holder) {
      this.classId = 8;
      this.groupmodules = groupmodules;
      this.adapter = adapter;
      this.holder = holder;
   }

   public EventDetailModuleClickListener(EventDetailAdapter adapter, Groupmodules groupmodules, EventDetailAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.adapter = adapter;
      this.groupmodules = groupmodules;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Id map: 0 travel, 1 survey, 2 speaker, 3 event activities, 4 puzzle, 5 agenda, 6 steering,
      // 7 media filter, 8 knowledge center, 9 social media, 10 floor map, 11 brochure, 12 hotel,
      // 13 presentation, 14 Q and A. Id 15 and any unmatched id reach sponsors, so a new module
      // needs its own case placed before default.
      switch(this.classId) {
      case 0:
         EventDetailAdapter.ViewHolder.onTravelClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 1:
         EventDetailAdapter.ViewHolder.onSurveyClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 2:
         EventDetailAdapter.ViewHolder.onSpeakerClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 3:
         EventDetailAdapter.ViewHolder.onEventActivitiesClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 4:
         EventDetailAdapter.ViewHolder.onPuzzleClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 5:
         EventDetailAdapter.ViewHolder.onAgendaClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 6:
         EventDetailAdapter.ViewHolder.onSteeringClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 7:
         EventDetailAdapter.ViewHolder.onMediaFilterClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 8:
         EventDetailAdapter.ViewHolder.onKnowledgeCenterClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 9:
         EventDetailAdapter.ViewHolder.onSocialMediaClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 10:
         EventDetailAdapter.ViewHolder.onFloorMapClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 11:
         EventDetailAdapter.ViewHolder.onBrochureClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 12:
         EventDetailAdapter.ViewHolder.onHotelClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 13:
         EventDetailAdapter.ViewHolder.onPresentationClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      case 14:
         EventDetailAdapter.ViewHolder.onQandAClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      default:
         EventDetailAdapter.ViewHolder.onSponsorsClick(this.groupmodules, this.adapter, this.holder, view);
         return;
      }
   }
}
