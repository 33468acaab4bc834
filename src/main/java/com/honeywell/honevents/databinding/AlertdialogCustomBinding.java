/*
 * Gives typed access to the single TextView of layout alertdialog_custom, whose root is a
 * ConstraintLayout, so callers use a field instead of searching by id. inflate builds the view
 * tree and passes its root to bind, which checks for the TextView and throws when it is absent.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class AlertdialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlertmsg;

  private AlertdialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlertmsg) {
    this.rootView = rootView;
    this.tvAlertmsg = tvAlertmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment happens through addView
    // only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogCustomBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tv_alertmsg;
      TextView tvAlertmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertmsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails with
      // ClassCastException.
      return new AlertdialogCustomBinding((ConstraintLayout) rootView, tvAlertmsg);
    }
    // Reached only through break, with id still set to tv_alertmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
