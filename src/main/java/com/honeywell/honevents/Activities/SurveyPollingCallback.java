/*
 * Lets one Function1 class serve as both the response and the failure callback for SurveyPolling,
 * with the mode fixed at construction choosing which static handler invoke calls.
 */
package com.honeywell.honevents.Activities;

import kotlin.jvm.functions.Function1;

import unnamed.Polling;

public final class SurveyPollingCallback implements Function1 {
  public final int mode;
  public final SurveyPolling surveyPolling;

  public SurveyPollingCallback(SurveyPolling surveyPolling, int mode) {
    this.mode = mode;
    this.surveyPolling = surveyPolling;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 casts the argument to Polling; any other mode casts it to Throwable.
    switch (mode) {
      case 0: {
        return SurveyPolling.forwardResponse(surveyPolling, ((Polling)p1));
      }
      default: {
        return SurveyPolling.forwardFailure(surveyPolling, ((Throwable)p1));
      }
    }
  }
}
