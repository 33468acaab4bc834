package com.honeywell.honevents.Adapters;

import android.view.View;

public final class MedialibraryClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final MedialibraryAdapter adapter;

   public MedialibraryClickListener(MedialibraryAdapter adapter, int classId) {
      this.classId = classId;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // Each media section's view-all handler: 0 audio, 1 documents, 2 images, 3 links. 4 and any
      // unmatched id go to videos.
      switch(this.classId) {
      case 0:
         MedialibraryAdapter.AudioViewHolder.openViewAll(this.adapter, view);
         return;
      case 1:
         MedialibraryAdapter.DocumentViewHolder.openViewAll(this.adapter, view);
         return;
      case 2:
         MedialibraryAdapter.ImagesViewHolder.openViewAll(this.adapter, view);
         return;
      case 3:
         MedialibraryAdapter.LinkViewHolder.openViewAll(this.adapter, view);
         return;
      default:
         MedialibraryAdapter.VideoViewHolder.openViewAll(this.adapter, view);
         return;
      }
   }
}
