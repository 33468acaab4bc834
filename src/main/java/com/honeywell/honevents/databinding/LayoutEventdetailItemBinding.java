/*
 * Binds the sub-event card layout, exposing the card root, one image and one name text as typed
 * fields. inflate feeds bind, which casts the root, checks the two children in order, and either
 * builds the binding or throws, naming the missing ID.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutEventdetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root card itself, the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ImageView imgSubevent;

  @NonNull
  public final TextView tvSubeventName;

  private LayoutEventdetailItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewNotify, @NonNull ImageView imgSubevent,
      @NonNull TextView tvSubeventName) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.imgSubevent = imgSubevent;
    this.tvSubeventName = tvSubeventName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card is returned. The addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_eventdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventdetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById never matches the root, so the card comes from a cast. A root of another
      // class throws ClassCastException here.
      CardView cardViewNotify = (CardView) rootView;

      id = R.id.img_subevent;
      ImageView imgSubevent = ViewBindings.findChildViewById(rootView, id);
      if (imgSubevent == null) {
        break missingId;
      }

      id = R.id.tv_subevent_name;
      TextView tvSubeventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubeventName == null) {
        break missingId;
      }

      // Reached only when both the image and the name text were found.
      return new LayoutEventdetailItemBinding((CardView) rootView, cardViewNotify, imgSubevent,
          tvSubeventName);
    }
    // If img_subevent is missing, the block exits at the first check, and tv_subevent_name is
    // never looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
