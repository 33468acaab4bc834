/*
 * Gives typed access to layout layout_brocure_item, a CardView root holding an ImageView and a
 * TextView. inflate produces the view tree and calls bind. bind resolves both children by id in
 * order and throws NullPointerException naming the first one missing. Only when both are found
 * does the private constructor store them in final fields.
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

public final class LayoutBrocureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgImageViewallThumnail;

  @NonNull
  public final TextView tvImageViewallName;

  private LayoutBrocureItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgImageViewallThumnail, @NonNull TextView tvImageViewallName) {
    this.rootView = rootView;
    this.imgImageViewallThumnail = imgImageViewallThumnail;
    this.tvImageViewallName = tvImageViewallName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrocureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrocureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the root is added to parent at most
    // once, by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_brocure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrocureItemBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // If both children are missing, img_image_viewall_thumnail is reported because it is checked
      // first.
      id = R.id.img_image_viewall_thumnail;
      ImageView imgImageViewallThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgImageViewallThumnail == null) {
        break missingId;
      }

      id = R.id.tv__image_viewall_name;
      TextView tvImageViewallName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageViewallName == null) {
        break missingId;
      }

      // The CardView cast requires the inflated layout's root to be a CardView; otherwise
      // ClassCastException is thrown.
      return new LayoutBrocureItemBinding((CardView) rootView, imgImageViewallThumnail,
          tvImageViewallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
