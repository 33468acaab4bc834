package com.honeywell.honevents.Activities;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one emitted value to a Function1 held as callback. Mode decides both the static handler
 * and the callback's concrete type, so the two must be chosen together.
 */
public final class MultiActionConsumer implements Consumer<Object> {
  public final int mode;
  public final Function1 callback;

  public MultiActionConsumer(int mode, Function1 callback) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final void accept(Object p1) {
    // Each case casts callback to a fixed class. A mismatch throws ClassCastException on the first
    // emission, not at construction. The value itself is passed uncast.
    switch (mode) {
      case 0: {
        // Only modes 0 and 1 take a KnowledgeCenterListCallback.
        KnowledgeCenterList.invokeOnSuccess(((KnowledgeCenterListCallback)callback), p1);
        return;
      }
      case 1: {
        KnowledgeCenterList.invokeOnError(((KnowledgeCenterListCallback)callback), p1);
        return;
      }
      case 2: {
        // Modes 2 to 11 all expect a CallbackAction.
        MainActivity.dispatchQnaError(((CallbackAction)callback), p1);
        return;
      }
      case 3: {
        MainActivity.dispatchLoginSuccess(((CallbackAction)callback), p1);
        return;
      }
      case 4: {
        MainActivity.dispatchLoginResult(((CallbackAction)callback), p1);
        return;
      }
      case 5: {
        MainActivity.dispatchCreateResult(((CallbackAction)callback), p1);
        return;
      }
      case 6: {
        MainActivity.dispatchCustomerResult(((CallbackAction)callback), p1);
        return;
      }
      case 7: {
        MainActivity.dispatchScheduleList(((CallbackAction)callback), p1);
        return;
      }
      case 8: {
        MainActivity.dispatchScheduleResult(((CallbackAction)callback), p1);
        return;
      }
      case 9: {
        MainActivity.dispatchQnaResult(((CallbackAction)callback), p1);
        return;
      }
      case 10: {
        MainActivity.dispatchResponseResult(((CallbackAction)callback), p1);
        return;
      }
      case 11: {
        MainActivity.dispatchEnrollmentResult(((CallbackAction)callback), p1);
        return;
      }
      case 12: {
        // Modes 12 and 13 need a MediaFilterListener, 14 to 17 a MyScheduleScreen, 18 and 19 a
        // PresentationScreen, and 20 and 21 a PuzzleScreen.
        MediaFilter.invokeNext(((MediaFilterListener)callback), p1);
        return;
      }
      case 13: {
        MediaFilter.invokeError(((MediaFilterListener)callback), p1);
        return;
      }
      case 14: {
        MySchedule.invokePermissionCallback(((MyScheduleScreen)callback), p1);
        return;
      }
      case 15: {
        MySchedule.invokeResponseCallback(((MyScheduleScreen)callback), p1);
        return;
      }
      case 16: {
        MySchedule.invokeResponseErrorCallback(((MyScheduleScreen)callback), p1);
        return;
      }
      case 17: {
        MySchedule.invokeFailureCallback(((MyScheduleScreen)callback), p1);
        return;
      }
      case 18: {
        Presentation.invokeFunction(((PresentationScreen)callback), p1);
        return;
      }
      case 19: {
        Presentation.invokeCallback(((PresentationScreen)callback), p1);
        return;
      }
      case 20: {
        PuzzleActivity.invokeConsumer(((PuzzleScreen)callback), p1);
        return;
      }
      case 21: {
        PuzzleActivity.invokeCallback(((PuzzleScreen)callback), p1);
        return;
      }
      case 22: {
        // Modes 22 to 25 need a QrScannerScreen, 26 and 27 a QandAScreen, and 28 and above a
        // QnaAskScreen.
        QRScanner.invokeWithObject(((QrScannerScreen)callback), p1);
        return;
      }
      case 23: {
        QRScanner.invokeWithPayload(((QrScannerScreen)callback), p1);
        return;
      }
      case 24: {
        QRScanner.invokeWithResult(((QrScannerScreen)callback), p1);
        return;
      }
      case 25: {
        QRScanner.invokeWithValue(((QrScannerScreen)callback), p1);
        return;
      }
      case 26: {
        QandA.acceptError(((QandAScreen)callback), p1);
        return;
      }
      case 27: {
        QandA.acceptResult(((QandAScreen)callback), p1);
        return;
      }
      case 28: {
        QnaAsk.consumeSuccess(((QnaAskScreen)callback), p1);
        return;
      }
      default: {
        // Every mode from 29 up lands here.
        QnaAsk.consumeError(((QnaAskScreen)callback), p1);
        return;
      }
    }
  }
}
