/*
 * Wraps the activity_event_sub layout, whose binding exposes only its root ConstraintLayout and
 * looks up no child views.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.honeywell.honevents.R;

public final class ActivityEventSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEventSubBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSubBinding bind(@NonNull View rootView) {
    // With no children to check, bind has only two failure cases: a null rootView, reported as a
    // NullPointerException with message rootView, and a root that is not a ConstraintLayout, which
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEventSubBinding((ConstraintLayout) rootView);
  }
}
