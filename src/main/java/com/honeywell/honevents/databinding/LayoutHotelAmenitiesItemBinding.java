/*
 * Wraps the hotel amenities item layout, whose top view is a CardView, and exposes its five
 * required child views as final fields. The two inflate overloads turn the layout resource into
 * views and pass the root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding through the private constructor or throws an exception naming the first id it
 * could not find. The fields are set once, so a binding stays tied to the one view tree it was
 * made from.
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

public final class LayoutHotelAmenitiesItemBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; it is a different object from the cardView
   * field, which is a child found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHotelEmenitiesIcon;

  @NonNull
  public final ImageView imgSpeakerArrow;

  @NonNull
  public final TextView tvHotelAmenitiesDetails;

  @NonNull
  public final TextView tvHotelAmenitiesTitle;

  private LayoutHotelAmenitiesItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgHotelEmenitiesIcon, @NonNull ImageView imgSpeakerArrow,
      @NonNull TextView tvHotelAmenitiesDetails, @NonNull TextView tvHotelAmenitiesTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgHotelEmenitiesIcon = imgHotelEmenitiesIcon;
    this.imgSpeakerArrow = imgSpeakerArrow;
    this.tvHotelAmenitiesDetails = tvHotelAmenitiesDetails;
    this.tvHotelAmenitiesTitle = tvHotelAmenitiesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the inflated root rather than the parent, which bind needs; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.layout_hotel_amenities_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelAmenitiesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_hotel_emenities_icon;
      ImageView imgHotelEmenitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHotelEmenitiesIcon == null) {
        break missingId;
      }

      id = R.id.img_speaker_arrow;
      ImageView imgSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerArrow == null) {
        break missingId;
      }

      id = R.id.tv_hotel_amenities_details;
      TextView tvHotelAmenitiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAmenitiesDetails == null) {
        break missingId;
      }

      id = R.id.tv_hotel_amenities_title;
      TextView tvHotelAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAmenitiesTitle == null) {
        break missingId;
      }

      return new LayoutHotelAmenitiesItemBinding((CardView) rootView, cardView, imgHotelEmenitiesIcon,
          imgSpeakerArrow, tvHotelAmenitiesDetails, tvHotelAmenitiesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
