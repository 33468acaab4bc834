package com.honeywell.honevents.Activities;

import kotlin.jvm.functions.Function1;

public final class FloorMapStringCallback implements Function1 {
  public final FloorMap floorMap;
  public final int mode;

  public FloorMapStringCallback(FloorMap floorMap, int mode) {
    this.floorMap = floorMap;
    this.mode = mode;
  }

  /**
   * Mode is forwarded to requestUrlForMap rather than switched on here, so any value passes
   * through.
   */
  @Override
  public final Object invoke(Object p1) {
    String value = (String) p1;
    return FloorMap.requestUrlForMap(floorMap, mode, value);
  }
}
