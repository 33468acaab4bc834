package com.honeywell.honevents.Adapters;

import android.app.DownloadManager;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.io.File;

/**
 * Runnable whose four untyped slots are cast per classId, so their order at construction must
 * match the case taken.
 */
public final class DownloadRunnable implements Runnable {
   // Selects which task run dispatches to.
   public final int classId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DownloadRunnable(int classId, Object first, Object second, Object third, Object fourth) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch(this.classId) {
      case 0:
         // Cases 0 to 2 share one layout: a DownloadManager, its Query, a String, then the target
         // File.
         LibraryAudioAdapterKt.pollDownloadStatus((DownloadManager)this.first, (DownloadManager.Query)this.second, (String)this.third, (File)this.fourth);
         return;
      case 1:
         LibraryImageAdapterKt.trackDownload((DownloadManager)this.first, (DownloadManager.Query)this.second, (String)this.third, (File)this.fourth);
         return;
      case 2:
         ViewallAudioAdapterKt.pollDownloadStatus((DownloadManager)this.first, (DownloadManager.Query)this.second, (String)this.third, (File)this.fourth);
         return;
      default:
         // Any id other than 0 to 2, including negatives, takes this branch. The slots must then
         // be a DefaultScheduler, a TransportContext, a TransportScheduleCallback and an
         // EventInternal.
         DefaultScheduler.b((DefaultScheduler)this.first, (TransportContext)this.second, (TransportScheduleCallback)this.third, (EventInternal)this.fourth);
         return;
      }
   }
}
