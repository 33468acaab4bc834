package com.honeywell.honevents.Adapters;

import android.view.View;

public final class SurveyRatingClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final int position;
   public final SurveyRatingAdapter adapter;
   public final SurveyRatingAdapter.ViewHolder holder;

   public SurveyRatingClickListener(int position, SurveyRatingAdapter adapter, SurveyRatingAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.position = position;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // 0 calls the A rating handler and every other id the B one. position is the value captured
      // at construction, not read again at click time.
      switch(this.classId) {
      case 0:
         SurveyRatingAdapter.ViewHolder.onRatingSelectA(this.position, this.adapter, this.holder, view);
         return;
      default:
         SurveyRatingAdapter.ViewHolder.onRatingSelectB(this.position, this.adapter, this.holder, view);
         return;
      }
   }
}
