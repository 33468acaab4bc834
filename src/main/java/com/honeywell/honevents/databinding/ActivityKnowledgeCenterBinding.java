/*
 * Binds the activity_knowledge_center layout, which has a filter icon, an indicator image, a
 * RecyclerView and the shared toolbar include, to typed fields. The inflate overloads build the
 * tree and pass its root to bind. bind finds each of the four children in order and turns include
 * into a SecondaryToolbarBinding. It throws with the first missing child's resource name, so a
 * returned binding has every field set.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityKnowledgeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button, so callers attach any click handling through View's click
   * listener.
   */
  @NonNull
  public final ImageView btnKcFilter;

  @NonNull
  public final ImageView imgKcIndicator;

  /**
   * Nested toolbar binding made from the view whose id is include.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvKnowledgeCenterList;

  private ActivityKnowledgeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKcFilter, @NonNull ImageView imgKcIndicator,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvKnowledgeCenterList) {
    this.rootView = rootView;
    this.btnKcFilter = btnKcFilter;
    this.imgKcIndicator = imgKcIndicator;
    this.include = include;
    this.rvKnowledgeCenterList = rvKnowledgeCenterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the addView below does it when asked, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knowledge_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups in field order. For example, if imgKcIndicator is missing, the search stops
    // there and include and the list are never looked up.
    missingId: {
      id = R.id.btn_kc_filter;
      ImageView btnKcFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnKcFilter == null) {
        break missingId;
      }

      id = R.id.img_kc_indicator;
      ImageView imgKcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgKcIndicator == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is created before the list lookup, so it is built even if
      // rv_knowledge_center_list turns out to be missing.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_knowledge_center_list;
      RecyclerView rvKnowledgeCenterList = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledgeCenterList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityKnowledgeCenterBinding((ConstraintLayout) rootView, btnKcFilter,
          imgKcIndicator, binding_include, rvKnowledgeCenterList);
    }
    // The message carries the full resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
