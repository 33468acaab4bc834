package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.Audio;

public final class LibraryAudioClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final LibraryAudioAdapter.ViewHolder holder;
   public final Audio audio;

   public LibraryAudioClickListener(LibraryAudioAdapter.ViewHolder holder, Audio audio, int classId) {
      this.classId = classId;
      this.holder = holder;
      this.audio = audio;
   }

   @Override
   public final void onClick(View view) {
      // 0 asks to confirm a download. Any other id opens the player for the same audio item.
      switch(this.classId) {
      case 0:
         LibraryAudioAdapter.ViewHolder.confirmDownload(this.holder, this.audio, view);
         return;
      default:
         LibraryAudioAdapter.ViewHolder.openPlayer(this.holder, this.audio, view);
         return;
      }
   }
}
