/*
 * Holds references to the four named child views of the layout_sponsors_item layout: a
 * ConstraintLayout, an icon and two text views, under a CardView root. Either inflate method
 * creates the view tree and passes it to bind; callers that already have the inflated view call
 * bind directly. bind checks the children in a fixed order and stops at the first one it cannot
 * find, reporting it through a NullPointerException instead of returning a partial binding. Since
 * bind is the only path to the private constructor, each field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutSponsorsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A container found by ID inside the root, distinct from the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgSponsorIcon;

  @NonNull
  public final TextView tvSponsorTagline;

  @NonNull
  public final TextView tvSponsorname;

  private LayoutSponsorsItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgSponsorIcon,
      @NonNull TextView tvSponsorTagline, @NonNull TextView tvSponsorname) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgSponsorIcon = imgSponsorIcon;
    this.tvSponsorTagline = tvSponsorTagline;
    this.tvSponsorname = tvSponsorname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSponsorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSponsorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent-derived layout parameters
    // while leaving the attach decision to the flag; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_sponsors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSponsorsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed; the order here decides which view is reported when several are
    // missing.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_sponsor_icon;
      ImageView imgSponsorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorIcon == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_tagline;
      TextView tvSponsorTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTagline == null) {
        break missingId;
      }

      id = R.id.tv_sponsorname;
      TextView tvSponsorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorname == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast without a check and throws
      // ClassCastException if it is not a CardView.
      return new LayoutSponsorsItemBinding((CardView) rootView, constraintLayout2, imgSponsorIcon,
          tvSponsorTagline, tvSponsorname);
    }
    // The message names the resource, for example ending in id/tv_sponsor_tagline if only the
    // tagline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
