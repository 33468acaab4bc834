/*
 * Wraps layout content_hotel_information, which exposes no child views, so the binding only
 * carries its ConstraintLayout root through inflate, bind and getRoot.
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

public final class ContentHotelInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHotelInformationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHotelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHotelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_hotel_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHotelInformationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard: a null root
    // throws NullPointerException with the message rootView instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ContentHotelInformationBinding((ConstraintLayout) rootView);
  }
}
