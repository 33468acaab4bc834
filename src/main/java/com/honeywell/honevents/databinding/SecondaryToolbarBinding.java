/*
 * Binds the secondary toolbar layout, whose ConstraintLayout root is also exposed as tbSecondary,
 * along with a back ImageView, a Toolbar and a title TextView. inflate builds it from
 * secondary_toolbar and passes it to bind. bind checks three children by id and takes tbSecondary
 * from the root itself. A missing child gives the missing-view exception, and a wrong root type
 * gives a ClassCastException.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class SecondaryToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSecondaryToolbarBack;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout tbSecondary;

  /**
   * The appcompat Toolbar class, so the widget under toolbar_color must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarColor;

  @NonNull
  public final TextView tvSecondaryToolbarname;

  private SecondaryToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSecondaryToolbarBack, @NonNull ConstraintLayout tbSecondary,
      @NonNull Toolbar toolbarColor, @NonNull TextView tvSecondaryToolbarname) {
    this.rootView = rootView;
    this.btnSecondaryToolbarBack = btnSecondaryToolbarBack;
    this.tbSecondary = tbSecondary;
    this.toolbarColor = toolbarColor;
    this.tvSecondaryToolbarname = tvSecondaryToolbarname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_secondary_toolbar_back;
      ImageView btnSecondaryToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryToolbarBack == null) {
        break missingId;
      }

      // tbSecondary is the root, not a looked-up child, so it can never be reported missing. The
      // cast comes after the back-button lookup, so a missing btn_secondary_toolbar_back is
      // reported before a wrong root type is detected.
      ConstraintLayout tbSecondary = (ConstraintLayout) rootView;

      id = R.id.toolbar_color;
      // The generic result is cast to Toolbar at assignment; a widget of another class here throws
      // ClassCastException.
      Toolbar toolbarColor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarColor == null) {
        break missingId;
      }

      id = R.id.tv_secondary_toolbarname;
      TextView tvSecondaryToolbarname = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryToolbarname == null) {
        break missingId;
      }

      // rootView and tbSecondary are passed the same reference, and both are cast to
      // ConstraintLayout.
      return new SecondaryToolbarBinding((ConstraintLayout) rootView, btnSecondaryToolbarBack,
          tbSecondary, toolbarColor, tvSecondaryToolbarname);
    }
    // A missing tv_secondary_toolbarname gives a message ending in id/tv_secondary_toolbarname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
