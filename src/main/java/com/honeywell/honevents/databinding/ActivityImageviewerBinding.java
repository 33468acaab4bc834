/*
 * Binds the activity_imageviewer layout, which has a close text view, an image view and a toolbar,
 * to typed fields. The inflate overloads build the tree and pass its root to bind. bind looks up
 * the three children by id and builds the object only if all are present. Otherwise it throws with
 * the missing view's full resource name.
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

public final class ActivityImageviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, so a close action set by callers hangs on this text view's click listener.
   */
  @NonNull
  public final TextView closeview;

  @NonNull
  public final ImageView imageurlview;

  /**
   * Typed as the androidx Toolbar. A view with this id of a different Toolbar class fails with a
   * ClassCastException during lookup.
   */
  @NonNull
  public final Toolbar toolbar5;

  private ActivityImageviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeview, @NonNull ImageView imageurlview, @NonNull Toolbar toolbar5) {
    this.rootView = rootView;
    this.closeview = closeview;
    this.imageurlview = imageurlview;
    this.toolbar5 = toolbar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the addView below does it when asked, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageviewerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups run in field order, and the first one that returns null ends binding. Unlike
    // the other layouts here, there is no include, so no nested binding is built.
    missingId: {
      id = R.id.closeview;
      TextView closeview = ViewBindings.findChildViewById(rootView, id);
      if (closeview == null) {
        break missingId;
      }

      id = R.id.imageurlview;
      ImageView imageurlview = ViewBindings.findChildViewById(rootView, id);
      if (imageurlview == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      Toolbar toolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar5 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so this layout's root must have that type.
      return new ActivityImageviewerBinding((ConstraintLayout) rootView, closeview, imageurlview,
          toolbar5);
    }
    // For example, a missing toolbar5 produces "Missing required view with ID:
    // <package>:id/toolbar5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
