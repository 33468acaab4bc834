/*
 * Forwards a click to SurveyPolling together with the clicked view, calling startSurveyMain for
 * mode 0 and returnToSurveyMain for every other mode.
 */
package com.honeywell.honevents.Activities;

import android.view.View;

public final class SurveyPollingClickListener implements View.OnClickListener {
  public final int mode;
  public final SurveyPolling surveyPolling;

  public SurveyPollingClickListener(SurveyPolling surveyPolling, int mode) {
    this.mode = mode;
    this.surveyPolling = surveyPolling;
  }

  @Override
  public final void onClick(View view) {
    // The mode is fixed at construction, so each instance always sends clicks to the same handler.
    switch (mode) {
      case 0: {
        SurveyPolling.startSurveyMain(surveyPolling, view);
        return;
      }
      default: {
        SurveyPolling.returnToSurveyMain(surveyPolling, view);
        return;
      }
    }
  }
}
