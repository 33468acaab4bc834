/*
 * Inflates or wraps the activity_floor_map layout and exposes its root ConstraintLayout, a nested
 * SecondaryToolbarBinding and one RecyclerView. bind resolves both children before construction
 * and reports the first absent id through a NullPointerException.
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

public final class ActivityFloorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvFloormap;

  private ActivityFloorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvFloormap) {
    this.rootView = rootView;
    this.include = include;
    this.rvFloormap = rvFloormap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout_ attributes;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_floor_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloorMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built from the include view right after its null check; if rv_floormap is then missing,
      // this nested binding is discarded and the error names rv_floormap.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_floormap;
      RecyclerView rvFloormap = ViewBindings.findChildViewById(rootView, id);
      if (rvFloormap == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFloorMapBinding((ConstraintLayout) rootView, binding_include, rvFloormap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
