package com.honeywell.honevents.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.honevents.Models.ThemeModel;

/**
 * owner and item hold different things depending on the constructor, and each case casts them
 * back, so classId must match the constructor used.
 */
public final class AdapterPositionClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final int position;
   public final Object owner;
   public final Object item;

   /**
    * Fixes classId 5, the steering committee contact click, with the adapter as owner and a String
    * item.
    */
   public AdapterPositionClickListener(int position, SteeringCommitteeContactsItemAdapter owner, String item) {
      this.classId = 5;
      this.position = position;
      this.owner = owner;
      this.item = item;
   }

   /**
    * Stores the adapter in owner. Case 0 and the default read it this way, with item a
    * FloormapAdapter.ViewHolder or a ThemeModel.
    */
   public AdapterPositionClickListener(RecyclerView.Adapter adapter, int position, Object item, int classId) {
      this.classId = classId;
      this.owner = adapter;
      this.position = position;
      this.item = item;
   }

   /**
    * Stores the holder in owner and the adapter in item, the layout that cases 1 to 4 expect.
    */
   public AdapterPositionClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int classId) {
      this.classId = classId;
      this.owner = holder;
      this.item = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch(this.classId) {
      case 0:
         FloormapAdapter.ViewHolder.onItemClick((FloormapAdapter)this.owner, this.position, (FloormapAdapter.ViewHolder)this.item, view);
         return;
      case 1:
         ScheduleSpeakersAdapter.onItemClick((ScheduleSpeakersAdapter.ViewHolder)this.owner, (ScheduleSpeakersAdapter)this.item, this.position, view);
         return;
      case 2:
         SpeakerListAdapter.onItemClick((SpeakerListAdapter.ViewHolder)this.owner, (SpeakerListAdapter)this.item, this.position, view);
         return;
      case 3:
         SponsorCompanyListingAdapter.onItemClick((SponsorCompanyListingAdapter.ViewHolder)this.owner, (SponsorCompanyListingAdapter)this.item, this.position, view);
         return;
      case 4:
         SponsorsAdapter.onItemClick((SponsorsAdapter.ViewHolder)this.owner, (SponsorsAdapter)this.item, this.position, view);
         return;
      case 5:
         SteeringCommitteeContactsItemAdapter.ViewHolder.handleItemClick(this.position, (SteeringCommitteeContactsItemAdapter)this.owner, (String)this.item, view);
         return;
      default:
         ThemeAdapter.ViewHolder.onItemClick((ThemeAdapter)this.owner, this.position, (ThemeModel)this.item, view);
         return;
      }
   }
}
