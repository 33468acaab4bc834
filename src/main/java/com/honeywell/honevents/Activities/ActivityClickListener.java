package com.honeywell.honevents.Activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The held activity is cast to a screen type chosen by mode, so mode and activity must be chosen
 * as a pair.
 */
public final class ActivityClickListener implements View.OnClickListener {
  public final int mode;
  public final AppCompatActivity activity;

  public ActivityClickListener(AppCompatActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // A mismatched pair throws ClassCastException only at click time. Modes other than 0 and 1
    // expect a Viewall.
    switch (mode) {
      case 0: {
        SurveyMain.onBackClicked(((SurveyMain)activity), view);
        return;
      }
      case 1: {
        TravelInformation.finishOnBack(((TravelInformation)activity), view);
        return;
      }
      default: {
        Viewall.goBack(((Viewall)activity), view);
        return;
      }
    }
  }
}
