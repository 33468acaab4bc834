/*
 * Lets one Function1 class stand in for five SurveyMain static handlers: the mode set at
 * construction picks the handler and the cast applied to the argument, and the handler's return
 * value is passed back unchanged.
 */
package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Survey_Base_Model;

public final class SurveyMainCallback implements Function1 {
  public final int mode;
  public final SurveyMain surveyMain;

  public SurveyMainCallback(SurveyMain surveyMain, int mode) {
    this.mode = mode;
    this.surveyMain = surveyMain;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 expects a Survey_Base_Model, 2 a String, 3 a List, and 1 or any other value a
    // Throwable. A mismatched argument throws ClassCastException before the handler runs.
    switch (mode) {
      case 0: {
        return SurveyMain.forwardSurveyResponse(surveyMain, ((Survey_Base_Model)p1));
      }
      case 1: {
        return SurveyMain.forwardSurveyFailure(surveyMain, ((Throwable)p1));
      }
      case 2: {
        return SurveyMain.finishIfOk(surveyMain, ((String)p1));
      }
      case 3: {
        return SurveyMain.forwardAnswers(surveyMain, ((List)p1));
      }
      default: {
        return SurveyMain.forwardAnswersFailure(surveyMain, ((Throwable)p1));
      }
    }
  }
}
