/*
 * Binds the layout_socialmedia layout, a CardView root holding one image, to typed fields. bind
 * reuses the root as cardViewNotify and looks up only img_socialmedia, so a returned instance
 * refers to the root under two fields.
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

public final class LayoutSocialmediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ImageView imgSocialmedia;

  private LayoutSocialmediaBinding(@NonNull CardView rootView, @NonNull CardView cardViewNotify,
      @NonNull ImageView imgSocialmedia) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.imgSocialmedia = imgSocialmedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but attached only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_socialmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialmediaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, because findChildViewById searches
      // rootView's children only. This cast happens before any lookup, so a root that is not a
      // CardView throws ClassCastException before the missing-view check.
      CardView cardViewNotify = (CardView) rootView;

      id = R.id.img_socialmedia;
      ImageView imgSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialmedia == null) {
        break missingId;
      }

      return new LayoutSocialmediaBinding((CardView) rootView, cardViewNotify, imgSocialmedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
