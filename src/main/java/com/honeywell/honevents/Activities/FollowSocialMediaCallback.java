package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FollowSocialMediaCallback implements Function1 {
  public final int mode;
  public final FollowSocialMedia followSocialMedia;

  public FollowSocialMediaCallback(FollowSocialMedia followSocialMedia, int mode) {
    this.mode = mode;
    this.followSocialMedia = followSocialMedia;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 expects the response List. Any other mode casts the argument to Throwable and fails
    // with ClassCastException otherwise.
    switch (mode) {
      case 0: {
        return FollowSocialMedia.onResponseCallback(followSocialMedia, ((List)p1));
      }
      default: {
        return FollowSocialMedia.onFailureCallback(followSocialMedia, ((Throwable)p1));
      }
    }
  }
}
