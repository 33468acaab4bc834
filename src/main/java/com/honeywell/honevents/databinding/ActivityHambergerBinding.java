/*
 * Inflates or wraps the activity_hamberger layout and exposes its root ConstraintLayout with two
 * ImageViews, one RecyclerView and two TextViews. It has no nested binding, so bind performs five
 * plain lookups in order. It constructs the binding only when all of them succeed, and otherwise
 * throws NullPointerException with the first missing id's resource name.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * Fields reference views inside the tree under rootView and are assigned once, so the binding
 * stays tied to that one inflation.
 */
public final class ActivityHambergerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hamclose;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView rvHamitems;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final TextView tvVersionnum;

  private ActivityHambergerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hamclose,
      @NonNull ImageView imageView19, @NonNull RecyclerView rvHamitems,
      @NonNull TextView tvSignout, @NonNull TextView tvVersionnum) {
    this.rootView = rootView;
    this.hamclose = hamclose;
    this.imageView19 = imageView19;
    this.rvHamitems = rvHamitems;
    this.tvSignout = tvSignout;
    this.tvVersionnum = tvVersionnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHambergerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHambergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the parent, if any, only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hamberger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHambergerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hamclose is checked first; the order of these checks decides which id the error names when
      // several are absent.
      id = R.id.hamclose;
      ImageView hamclose = ViewBindings.findChildViewById(rootView, id);
      if (hamclose == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.rv_hamitems;
      RecyclerView rvHamitems = ViewBindings.findChildViewById(rootView, id);
      if (rvHamitems == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      TextView tvSignout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.tv_versionnum;
      TextView tvVersionnum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionnum == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityHambergerBinding((ConstraintLayout) rootView, hamclose, imageView19,
          rvHamitems, tvSignout, tvVersionnum);
    }
    // Example: if only tv_versionnum is absent, the first four lookups pass, id is
    // R.id.tv_versionnum, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
