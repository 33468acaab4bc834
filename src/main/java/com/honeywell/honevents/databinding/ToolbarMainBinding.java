package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * Holds the views of toolbar_main, the dashboard background that activity_main includes as
 * bg_main_dashboard. Both fields are non-null after bind.
 */
public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final View toolbarColorMain;

  private ToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnToolbarBack,
      @NonNull View toolbarColorMain) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.toolbarColorMain = toolbarColorMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // A plain View, so any view type with this id is accepted. MainActivity only sets its
      // background.
      id = R.id.toolbar_color_main;
      View toolbarColorMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarColorMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups passed.
      return new ToolbarMainBinding((ConstraintLayout) rootView, btnToolbarBack, toolbarColorMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
