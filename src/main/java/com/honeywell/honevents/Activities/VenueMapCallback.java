package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.GoogleLocationBase;

/**
 * Unlike the sibling callbacks, the List response sits in the default branch, so every mode above
 * 4 expects a List.
 */
public final class VenueMapCallback implements Function1 {
  public final int mode;
  public final VenueMap venueMap;

  public VenueMapCallback(VenueMap venueMap, int mode) {
    this.mode = mode;
    this.venueMap = venueMap;
  }

  @Override
  public final Object invoke(Object p1) {
    // Modes 1 and 2 both take a Throwable, and 3 and 4 both take a String, yet each reaches a
    // different handler.
    switch (mode) {
      case 0: {
        return VenueMap.handleMapResponse(venueMap, ((GoogleLocationBase)p1));
      }
      case 1: {
        return VenueMap.handleVenueFailure(venueMap, ((Throwable)p1));
      }
      case 2: {
        return VenueMap.handleMapFailure(venueMap, ((Throwable)p1));
      }
      case 3: {
        return VenueMap.finishIfOkFromVenueAlert(venueMap, ((String)p1));
      }
      case 4: {
        return VenueMap.finishIfOkFromPermission(venueMap, ((String)p1));
      }
      default: {
        return VenueMap.handleVenueResponse(venueMap, ((List)p1));
      }
    }
  }
}
