/*
 * Inflates or wraps the activity_filters layout, exposing the root ConstraintLayout, a nested
 * SecondaryToolbarBinding, a RecyclerView, three TextViews and one ImageView. Both inflate
 * overloads inflate without attaching, add the root to the parent when asked, and pass it to bind.
 * bind checks each id in order and throws NullPointerException naming the first absent one.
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

public final class ActivityFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCbApply;

  /**
   * Declared as ImageView; the view with id tv_cb_cancel must be an ImageView or subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView tvCbCancel;

  @NonNull
  public final TextView tvClearall;

  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvCategory,
      @NonNull TextView textView19, @NonNull TextView tvCbApply, @NonNull ImageView tvCbCancel,
      @NonNull TextView tvClearall) {
    this.rootView = rootView;
    this.include = include;
    this.rvCategory = rvCategory;
    this.textView19 = textView19;
    this.tvCbApply = tvCbApply;
    this.tvCbCancel = tvCbCancel;
    this.tvClearall = tvClearall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the returned view; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include is checked first, so when it is absent along with other ids the error names
      // include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before rv_category is checked, so
      // SecondaryToolbarBinding.bind runs even when a later lookup then fails and its result is
      // discarded.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_cb_apply;
      TextView tvCbApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCbApply == null) {
        break missingId;
      }

      id = R.id.tv_cb_cancel;
      ImageView tvCbCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCbCancel == null) {
        break missingId;
      }

      id = R.id.tv_clearall;
      TextView tvClearall = ViewBindings.findChildViewById(rootView, id);
      if (tvClearall == null) {
        break missingId;
      }

      return new ActivityFiltersBinding((ConstraintLayout) rootView, binding_include, rvCategory,
          textView19, tvCbApply, tvCbCancel, tvClearall);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message; if only tv_clearall is missing, that is R.id.tv_clearall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
