/*
 * Binds the activity_myschedule layout, exposing the included secondary toolbar as a nested
 * binding along with a RecyclerView. Inflation produces the tree, and bind resolves the toolbar
 * first and the list second. If either is absent, bind throws before anything is constructed.
 * Callers reach both views through the public fields and use getRoot to place the layout.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityMyscheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvMyscheduledata;

  private ActivityMyscheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvMyscheduledata) {
    this.rootView = rootView;
    this.include = include;
    this.rvMyscheduledata = rvMyscheduledata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand gives the same
    // attachment as letting the inflater do it, while keeping a single bind path for both cases.
    View root = inflater.inflate(R.layout.activity_myschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyscheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so anything it throws takes precedence over a
      // missing rv_myscheduledata.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_myscheduledata;
      RecyclerView rvMyscheduledata = ViewBindings.findChildViewById(rootView, id);
      if (rvMyscheduledata == null) {
        break missingId;
      }

      // This point is reached only when both lookups succeeded; the cast still requires a
      // ConstraintLayout root.
      return new ActivityMyscheduleBinding((ConstraintLayout) rootView, binding_include,
          rvMyscheduledata);
    }
    // Control reaches here only through a break, with id naming whichever of include or
    // rv_myscheduledata was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
