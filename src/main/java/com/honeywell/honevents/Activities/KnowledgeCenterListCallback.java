package com.honeywell.honevents.Activities;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * MultiActionConsumer modes 0 and 1 cast their callback back to this class.
 */
public final class KnowledgeCenterListCallback implements Function1 {
  public final int mode;
  public final KnowledgeCenterList knowledgeCenterList;

  public KnowledgeCenterListCallback(KnowledgeCenterList knowledgeCenterList, int mode) {
    this.mode = mode;
    this.knowledgeCenterList = knowledgeCenterList;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 expects a List. Any other mode expects a Throwable.
    switch (mode) {
      case 0: {
        return KnowledgeCenterList.handleResponse(knowledgeCenterList, ((List)p1));
      }
      default: {
        return KnowledgeCenterList.handleFailure(knowledgeCenterList, ((Throwable)p1));
      }
    }
  }
}
