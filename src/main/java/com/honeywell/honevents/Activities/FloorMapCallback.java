package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloorMapCallback implements Function1 {
  public final int mode;
  public final FloorMap floorMap;

  public FloorMapCallback(FloorMap floorMap, int mode) {
    this.mode = mode;
    this.floorMap = floorMap;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 takes a String and 2 a List. Modes 1 and 3 or higher take a Throwable, each sent to a
    // different handler.
    switch (mode) {
      case 0: {
        return FloorMap.finishIfOk(floorMap, ((String)p1));
      }
      case 1: {
        return FloorMap.handleResponseError(floorMap, ((Throwable)p1));
      }
      case 2: {
        return FloorMap.handleFloormapList(floorMap, ((List)p1));
      }
      default: {
        return FloorMap.handleFloormapFailure(floorMap, ((Throwable)p1));
      }
    }
  }
}
