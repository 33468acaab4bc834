/*
 * Gives typed access to the image and heading text of the layout_travel layout, whose root must be
 * a CardView. The inflate methods create the view and call bind, which finds both children or
 * throws a NullPointerException naming the one that is missing.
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

public final class LayoutTravelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView tvTravelHeading;

  private LayoutTravelBinding(@NonNull CardView rootView, @NonNull ImageView imageView23,
      @NonNull TextView tvTravelHeading) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
    this.tvTravelHeading = tvTravelHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and done below when asked for; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID was searched last, so if imageView23 is missing the break reports it
    // and tv_travel_heading is never looked up.
    missingId: {
      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.tv_travel_heading;
      TextView tvTravelHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelHeading == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a CardView.
      return new LayoutTravelBinding((CardView) rootView, imageView23, tvTravelHeading);
    }
    // The message names the missing view by its resource name, for example ending in
    // id/tv_travel_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
