package com.honeywell.honevents.Adapters;

import android.view.View;

public final class SurveyObjectiveClickListener implements View.OnClickListener {
   // Selects which handler onClick dispatches to.
   public final int classId;
   public final String text;
   public final SurveyObjectiveAdapter adapter;
   public final SurveyObjectiveAdapter.ViewHolder holder;

   public SurveyObjectiveClickListener(String text, SurveyObjectiveAdapter adapter, SurveyObjectiveAdapter.ViewHolder holder, int classId) {
      this.classId = classId;
      this.text = text;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // 0 calls the A handler and any other id the B handler. Both receive the same text, adapter
      // and holder, so only classId tells them apart.
      switch(this.classId) {
      case 0:
         SurveyObjectiveAdapter.ViewHolder.onRadioSelectA(this.text, this.adapter, this.holder, view);
         return;
      default:
         SurveyObjectiveAdapter.ViewHolder.onRadioSelectB(this.text, this.adapter, this.holder, view);
         return;
      }
   }
}
