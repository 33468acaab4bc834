package com.honeywell.honevents.Adapters;

import android.view.View;

import unnamed.Images;

public final class LibraryImageClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final LibraryImageAdapter.ViewHolder holder;
   public final Images images;

   public LibraryImageClickListener(LibraryImageAdapter.ViewHolder holder, Images images, int classId) {
      this.classId = classId;
      this.holder = holder;
      this.images = images;
   }

   @Override
   public final void onClick(View view) {
      // 0 asks to confirm downloading the image. Every other id opens the image viewer for the
      // same Images item.
      switch(this.classId) {
      case 0:
         LibraryImageAdapter.ViewHolder.confirmDownload(this.holder, this.images, view);
         return;
      default:
         LibraryImageAdapter.ViewHolder.openImageViewer(this.holder, this.images, view);
         return;
      }
   }
}
