package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutKnowledgeCenterListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgKcStall;

  @NonNull
  public final TextView tvKcName;

  @NonNull
  public final TextView tvKcStallNum;

  @NonNull
  public final TextView tvKcSubname;

  /**
   * Held as a plain View, so bind accepts any view type under this id, while the other four
   * assignments fail with ClassCastException if the view there is not an ImageView or TextView.
   */
  @NonNull
  public final View vwKcCategory;

  private LayoutKnowledgeCenterListBinding(@NonNull CardView rootView,
      @NonNull ImageView imgKcStall, @NonNull TextView tvKcName, @NonNull TextView tvKcStallNum,
      @NonNull TextView tvKcSubname, @NonNull View vwKcCategory) {
    this.rootView = rootView;
    this.imgKcStall = imgKcStall;
    this.tvKcName = tvKcName;
    this.tvKcStallNum = tvKcStallNum;
    this.tvKcSubname = tvKcSubname;
    this.vwKcCategory = vwKcCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKnowledgeCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKnowledgeCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_knowledge_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKnowledgeCenterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_kc_stall;
      ImageView imgKcStall = ViewBindings.findChildViewById(rootView, id);
      if (imgKcStall == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.tv_kc_name, so the message names that
      // view and the lookups for stall number, subname and category never run.
      id = R.id.tv_kc_name;
      TextView tvKcName = ViewBindings.findChildViewById(rootView, id);
      if (tvKcName == null) {
        break missingId;
      }

      id = R.id.tv_kc_stall_num;
      TextView tvKcStallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKcStallNum == null) {
        break missingId;
      }

      id = R.id.tv_kc_subname;
      TextView tvKcSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvKcSubname == null) {
        break missingId;
      }

      id = R.id.vw_kc_category;
      View vwKcCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwKcCategory == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a CardView
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutKnowledgeCenterListBinding((CardView) rootView, imgKcStall, tvKcName,
          tvKcStallNum, tvKcSubname, vwKcCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
