/*
 * Forwards a click on any view to Survey's static yes or no handler, passing the two views and the
 * survey captured at construction along with the clicked view.
 */
package com.honeywell.honevents.Activities;

import android.view.View;

public final class SurveyButtonClickListener implements View.OnClickListener {
  public final int mode;
  public final View firstView;
  public final View secondView;
  public final Survey survey;

  public SurveyButtonClickListener(View firstView, View secondView, Survey survey, int mode) {
    this.mode = mode;
    this.firstView = firstView;
    this.secondView = secondView;
    this.survey = survey;
  }

  @Override
  public final void onClick(View view) {
    // Only mode 0 reaches the yes handler; every other value, including negatives, falls through
    // to the no handler.
    switch (mode) {
      case 0: {
        Survey.onYesClicked(firstView, secondView, survey, view);
        return;
      }
      default: {
        Survey.onNoClicked(firstView, secondView, survey, view);
        return;
      }
    }
  }
}
