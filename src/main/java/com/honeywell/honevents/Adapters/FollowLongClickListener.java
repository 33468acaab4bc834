package com.honeywell.honevents.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.honevents.Activities.Sponsorsocialmedia;

import unnamed.FollowSocialMedia;

public final class FollowLongClickListener implements View.OnLongClickListener {
   // Selects which handler onLongClick dispatches to.
   public final int classId;
   public final Object item;
   public final RecyclerView.Adapter adapter;

   public FollowLongClickListener(Object item, RecyclerView.Adapter adapter, int classId) {
      this.classId = classId;
      this.item = item;
      this.adapter = adapter;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The handler's boolean is returned to Android as whether the long click was consumed. item
      // must match the id: FollowSocialMedia for 0, String for 1, Sponsorsocialmedia otherwise.
      switch(this.classId) {
      case 0:
         return FollowusAdapter.ViewHolder.shareSocialLink((FollowSocialMedia)this.item, (FollowusAdapter)this.adapter, view);
      case 1:
         return KCFollowAdapter.ViewHolder.shareLink((String)this.item, (KCFollowAdapter)this.adapter, view);
      default:
         return SponsorFollowAdapter.ViewHolder.shareUrl((Sponsorsocialmedia)this.item, (SponsorFollowAdapter)this.adapter, view);
      }
   }
}
