/*
 * Binds the layout_seperator_line layout, exposing its separator view and its ConstraintLayout
 * root. bind looks up the one required child and reuses the root for the second field, so the
 * instance holds rootView twice under different names.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutSeperatorLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View seperatorview;

  @NonNull
  public final ConstraintLayout tbSecondary;

  private LayoutSeperatorLineBinding(@NonNull ConstraintLayout rootView, @NonNull View seperatorview,
      @NonNull ConstraintLayout tbSecondary) {
    this.rootView = rootView;
    this.seperatorview = seperatorview;
    this.tbSecondary = tbSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeperatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeperatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent. An explicit
    // addView then follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_seperator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeperatorLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.seperatorview;
      View seperatorview = ViewBindings.findChildViewById(rootView, id);
      if (seperatorview == null) {
        break missingId;
      }

      // tbSecondary is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches only the children of rootView and would not match the root's
      // own id.
      ConstraintLayout tbSecondary = (ConstraintLayout) rootView;

      return new LayoutSeperatorLineBinding((ConstraintLayout) rootView, seperatorview,
          tbSecondary);
    }
    // Reached only when seperatorview is absent, since it is the single lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
