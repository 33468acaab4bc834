package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.Video;

public final class LibraryVideoClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final LibraryVideoAdapter.ViewHolder holder;
   public final Video video;

   public LibraryVideoClickListener(LibraryVideoAdapter.ViewHolder holder, Video video, int classId) {
      this.classId = classId;
      this.holder = holder;
      this.video = video;
   }

   @Override
   public final void onClick(View view) {
      // The order is reversed from the audio and image listeners. Here 0 opens the video and any
      // other id starts the download.
      switch(this.classId) {
      case 0:
         LibraryVideoAdapter.ViewHolder.onVideoClick(this.holder, this.video, view);
         return;
      default:
         LibraryVideoAdapter.ViewHolder.onDownloadClick(this.holder, this.video, view);
         return;
      }
   }
}
