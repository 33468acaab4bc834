/*
 * Binds the presentation list item layout: a CardView root with an image, three text views and a
 * plain view. inflate builds the tree from R.layout.layout_presentation_item, optionally attaches
 * it, and calls bind. bind finds the five children by id in a fixed order and constructs the
 * binding only once all are present; otherwise it throws, naming the missing id.
 */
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

public final class LayoutPresentationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgKcStall;

  @NonNull
  public final TextView tvPreName;

  @NonNull
  public final TextView tvPreSubname;

  @NonNull
  public final TextView tvPreTime;

  /**
   * Declared as a plain View, so the binding exposes only View members for it, and code that needs
   * a subclass must cast.
   */
  @NonNull
  public final View vwKcCategory;

  private LayoutPresentationItemBinding(@NonNull CardView rootView, @NonNull ImageView imgKcStall,
      @NonNull TextView tvPreName, @NonNull TextView tvPreSubname, @NonNull TextView tvPreTime,
      @NonNull View vwKcCategory) {
    this.rootView = rootView;
    this.imgKcStall = imgKcStall;
    this.tvPreName = tvPreName;
    this.tvPreSubname = tvPreSubname;
    this.tvPreTime = tvPreTime;
    this.vwKcCategory = vwKcCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout_ attributes
    // into params for that parent without attaching it.
    View root = inflater.inflate(R.layout.layout_presentation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is shared across the steps and overwritten before each lookup, so after a break it holds
    // the failing id. For example, it holds vw_kc_category when the first four lookups succeed and
    // the fifth returns null.
    missingId: {
      id = R.id.img_kc_stall;
      ImageView imgKcStall = ViewBindings.findChildViewById(rootView, id);
      if (imgKcStall == null) {
        break missingId;
      }

      id = R.id.tv_pre_name;
      TextView tvPreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreName == null) {
        break missingId;
      }

      id = R.id.tv_pre_subname;
      TextView tvPreSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSubname == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.vw_kc_category;
      View vwKcCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwKcCategory == null) {
        break missingId;
      }

      return new LayoutPresentationItemBinding((CardView) rootView, imgKcStall, tvPreName,
          tvPreSubname, tvPreTime, vwKcCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
