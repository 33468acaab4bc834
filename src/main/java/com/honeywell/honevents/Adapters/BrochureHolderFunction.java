package com.honeywell.honevents.Adapters;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that routes a brochure result to the holder. For classId 0 the value must be a String
 * response; for any other id it must be a Throwable, or the cast fails.
 */
public final class BrochureHolderFunction implements Function1 {
   // Selects which handler invoke dispatches to.
   public final int classId;
   public final BrochureAdapter.ViewHolder holder;

   public BrochureHolderFunction(BrochureAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         return BrochureAdapter.ViewHolder.onBrochureResponse(this.holder, (String)value);
      default:
         return BrochureAdapter.ViewHolder.onBrochureError(this.holder, (Throwable)value);
      }
   }
}
