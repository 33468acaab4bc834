/*
 * Binds the activity_media_library layout, which needs just two children: an included secondary
 * toolbar and a RecyclerView. Inflation passes the root to bind. bind looks up the include, wraps
 * it in a SecondaryToolbarBinding, then looks up rv_media_main. If either is absent it throws a
 * NullPointerException with that id's resource name.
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

public final class ActivityMediaLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvMediaMain;

  private ActivityMediaLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvMediaMain) {
    this.rootView = rootView;
    this.include = include;
    this.rvMediaMain = rvMediaMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching happens below only when asked for, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_media_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two lookups: a missing include triggers the error before rv_media_main is ever
      // searched.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_media_main;
      RecyclerView rvMediaMain = ViewBindings.findChildViewById(rootView, R.id.rv_media_main);
      if (rvMediaMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityMediaLibraryBinding((ConstraintLayout) rootView, binding_include,
          rvMediaMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
