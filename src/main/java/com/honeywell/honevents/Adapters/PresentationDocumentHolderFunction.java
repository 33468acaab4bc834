package com.honeywell.honevents.Adapters;

import kotlin.jvm.functions.Function1;

/**
 * Function1 routing a document result to the holder. For classId 0 the value must be a String
 * response; for any other id it must be a Throwable, or the cast fails.
 */
public final class PresentationDocumentHolderFunction implements Function1 {
   // Selects which handler invoke dispatches to.
   public final int classId;
   public final PresentationDocumentAdapter.ViewHolder holder;

   public PresentationDocumentHolderFunction(PresentationDocumentAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         return PresentationDocumentAdapter.ViewHolder.onDocumentResponse(this.holder, (String)value);
      default:
         return PresentationDocumentAdapter.ViewHolder.onDocumentError(this.holder, (Throwable)value);
      }
   }
}
