package com.honeywell.honevents.Activities;

import android.view.View;

public final class KnowledgeTransferDetailClickListener implements View.OnClickListener {
  public final int mode;
  public final KnowledgeTransferDetail knowledgeTransferDetail;

  public KnowledgeTransferDetailClickListener(KnowledgeTransferDetail knowledgeTransferDetail,
      int mode) {
    this.mode = mode;
    this.knowledgeTransferDetail = knowledgeTransferDetail;
  }

  @Override
  public final void onClick(View view) {
    // Three targets on one screen: 0 calls onBackClicked, 1 calls sendOwnerEmail, and 2 or any
    // other value calls openFloorMap.
    switch (mode) {
      case 0: {
        KnowledgeTransferDetail.onBackClicked(knowledgeTransferDetail, view);
        return;
      }
      case 1: {
        KnowledgeTransferDetail.sendOwnerEmail(knowledgeTransferDetail, view);
        return;
      }
      default: {
        KnowledgeTransferDetail.openFloorMap(knowledgeTransferDetail, view);
        return;
      }
    }
  }
}
