package com.honeywell.honevents.Activities;

import android.view.View;

public final class KnowledgeCenterClickListener implements View.OnClickListener {
  public final int mode;
  public final KnowledgeCenterList knowledgeCenterList;

  public KnowledgeCenterClickListener(KnowledgeCenterList knowledgeCenterList, int mode) {
    this.mode = mode;
    this.knowledgeCenterList = knowledgeCenterList;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls handleBackClick. Any other value calls handleFilterClick. Both get the held
    // list screen and the clicked view.
    switch (mode) {
      case 0: {
        KnowledgeCenterList.handleBackClick(knowledgeCenterList, view);
        return;
      }
      default: {
        KnowledgeCenterList.handleFilterClick(knowledgeCenterList, view);
        return;
      }
    }
  }
}
