package com.honeywell.honevents.Adapters;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer that passes each emitted value, with the wrapped function, to a static ViewHolder
 * handler chosen by classId.
 */
public final class ViewHolderConsumer implements Consumer {
   // Selects which handler accept dispatches to.
   public final int classId;
   public final Function1 function;

   public ViewHolderConsumer(int classId, Function1 function) {
      this.classId = classId;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // Ids come in pairs, a result then its error: 0 and 1 are brochure, 2 to 9 are event detail,
      // and 10 or any other id are presentation documents.
      switch(this.classId) {
      case 0:
         // The function must be the concrete type this case casts to, or accept throws
         // ClassCastException at emission time, not at construction.
         BrochureAdapter.ViewHolder.invokeOnSuccess((BrochureHolderFunction)this.function, value);
         return;
      case 1:
         BrochureAdapter.ViewHolder.invokeOnError((BrochureHolderFunction)this.function, value);
         return;
      case 2:
         EventDetailAdapter.ViewHolder.dispatchMyScheduleResult((EventDetailHolderFunction)this.function, value);
         return;
      case 3:
         EventDetailAdapter.ViewHolder.dispatchMyScheduleError((EventDetailHolderFunction)this.function, value);
         return;
      case 4:
         EventDetailAdapter.ViewHolder.dispatchTravelResult((EventDetailHolderFunction)this.function, value);
         return;
      case 5:
         EventDetailAdapter.ViewHolder.dispatchTravelError((EventDetailHolderFunction)this.function, value);
         return;
      case 6:
         EventDetailAdapter.ViewHolder.dispatchSpeakerResult((EventDetailHolderFunction)this.function, value);
         return;
      case 7:
         EventDetailAdapter.ViewHolder.dispatchSpeakerFailure((EventDetailHolderFunction)this.function, value);
         return;
      case 8:
         EventDetailAdapter.ViewHolder.dispatchScheduleResult((EventDetailHolderFunction)this.function, value);
         return;
      case 9:
         EventDetailAdapter.ViewHolder.dispatchScheduleError((EventDetailHolderFunction)this.function, value);
         return;
      case 10:
         PresentationDocumentAdapter.ViewHolder.invokeSuccessCallback((PresentationDocumentHolderFunction)this.function, value);
         return;
      default:
         PresentationDocumentAdapter.ViewHolder.invokeErrorCallback((PresentationDocumentHolderFunction)this.function, value);
         return;
      }
   }
}
