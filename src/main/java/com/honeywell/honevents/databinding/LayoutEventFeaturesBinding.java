/*
 * Gives typed access to layout layout_event_features, whose CardView root holds one ImageView.
 * bind casts the root and exposes it both as rootView and as cardViewNotify. It then requires
 * img_links and throws NullPointerException naming it when absent. inflate builds the view tree
 * and forwards its root to bind.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutEventFeaturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, given a second public name.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ImageView imgLinks;

  private LayoutEventFeaturesBinding(@NonNull CardView rootView, @NonNull CardView cardViewNotify,
      @NonNull ImageView imgLinks) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.imgLinks = imgLinks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventFeaturesBinding bind(@NonNull View rootView) {
    // The root card itself is cardViewNotify.
    CardView cardViewNotify = (CardView) rootView;

    // id is set before each lookup, so a break leaves img_links in it for the message.
    int id;
    missingId: {
      id = R.id.img_links;
      ImageView imgLinks = ViewBindings.findChildViewById(rootView, id);
      if (imgLinks == null) {
        break missingId;
      }

      // Reached only after img_links was found and the root was cast to CardView successfully.
      return new LayoutEventFeaturesBinding((CardView) rootView, cardViewNotify, imgLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
