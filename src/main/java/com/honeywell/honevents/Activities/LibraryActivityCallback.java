package com.honeywell.honevents.Activities;

import kotlin.jvm.functions.Function1;

public final class LibraryActivityCallback implements Function1 {
  public final int mode;
  public final LibraryActivity libraryActivity;

  public LibraryActivityCallback(LibraryActivity libraryActivity, int mode) {
    this.mode = mode;
    this.libraryActivity = libraryActivity;
  }

  @Override
  public final Object invoke(Object p1) {
    // Both modes take a String and differ only in handler. Any mode other than 0 uses
    // finishActivityOnAlertOk.
    switch (mode) {
      case 0: {
        return LibraryActivity.finishActivityIfOk(libraryActivity, ((String)p1));
      }
      default: {
        return LibraryActivity.finishActivityOnAlertOk(libraryActivity, ((String)p1));
      }
    }
  }
}
