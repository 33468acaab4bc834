package com.honeywell.honevents.Activities;

import com.honeywell.honevents.Adapters.BrochureAdapter;
import com.honeywell.honevents.Adapters.EventSchedulesListAdapter;
import com.honeywell.honevents.Adapters.FloormapAdapter;
import com.honeywell.honevents.Adapters.LibraryAudioAdapter;
import com.honeywell.honevents.Adapters.LibraryDocumentAdapter;
import com.honeywell.honevents.Adapters.LibraryImageAdapter;
import com.honeywell.honevents.Adapters.LibraryVideoAdapter;
import com.honeywell.honevents.Adapters.MyscheduleApater;
import com.honeywell.honevents.Adapters.SpeakerDetailScheduleAdapter;
import com.honeywell.honevents.Adapters.ViewallAudioAdapterclass;
import com.honeywell.honevents.Adapters.ViewallVideoAdapter;

import kotlin.jvm.functions.Function1;

import unnamed.EventActivitiesModel;
import unnamed.PresentationBaseModel;
import unnamed.SurveryCreateRequest;

/**
 * Holds no owner, so every target is a static method. Mode alone picks the target and fixes the
 * argument type.
 */
public final class ViewHolderStringCallback implements Function1 {
  public final int mode;

  public ViewHolderStringCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object p1) {
    // Modes 0 to 3 take model objects and 7 takes a SurveryCreateRequest. All other modes expect a
    // String.
    switch (mode) {
      case 0: {
        // Modes 0 and 1 read from the same EventActivitiesModel type, and 2 and 3 from
        // PresentationBaseModel. Callers depend on these numbers staying fixed.
        return EventActivities.orderNoOf(((EventActivitiesModel)p1));
      }
      case 1: {
        return EventActivities.startDateTimeOf(((EventActivitiesModel)p1));
      }
      case 2: {
        return Presentation.startDateTimeKey(((PresentationBaseModel)p1));
      }
      case 3: {
        return Presentation.orderNoKey(((PresentationBaseModel)p1));
      }
      case 4: {
        return QnaDetail.ignoreDeleteResponse(((String)p1));
      }
      case 5: {
        return QnaDetail.ignoreEditConfirm(((String)p1));
      }
      case 6: {
        return ScheduleDetails.ignoreCalendarConfirm(((String)p1));
      }
      case 7: {
        return Survey.answerText(((SurveryCreateRequest)p1));
      }
      case 8: {
        return BrochureAdapter.ViewHolder.discardResponse(((String)p1));
      }
      case 9: {
        return EventSchedulesListAdapter.ViewHolder.ignoreCallbackResult(((String)p1));
      }
      case 10: {
        return EventSchedulesListAdapter.ViewHolder.ignoreDismissResult(((String)p1));
      }
      case 11: {
        return FloormapAdapter.ViewHolder.ignoreResult(((String)p1));
      }
      case 12: {
        return LibraryAudioAdapter.ViewHolder.onDownloadCancelled(((String)p1));
      }
      case 13: {
        return LibraryDocumentAdapter.ViewHolder.ignoreMessage(((String)p1));
      }
      case 14: {
        return LibraryImageAdapter.ViewHolder.ignoreMessage(((String)p1));
      }
      case 15: {
        return LibraryVideoAdapter.ViewHolder.onDownloadDismissed(((String)p1));
      }
      case 16: {
        return MyscheduleApater.ViewHolder.onCalendarYes(((String)p1));
      }
      case 17: {
        return MyscheduleApater.ViewHolder.onCalendarNo(((String)p1));
      }
      case 18: {
        return SpeakerDetailScheduleAdapter.ViewHolder.ignoreSelection(((String)p1));
      }
      case 19: {
        return SpeakerDetailScheduleAdapter.ViewHolder.ignoreAnswer(((String)p1));
      }
      case 20: {
        return ViewallAudioAdapterclass.ViewHolder.ignoreResult(((String)p1));
      }
      // Any value from 21 up lands here. A new target needs its own case, or its number silently
      // reaches this handler.
      default: {
        return ViewallVideoAdapter.ViewHolder.onDownloadDeclined(((String)p1));
      }
    }
  }
}
