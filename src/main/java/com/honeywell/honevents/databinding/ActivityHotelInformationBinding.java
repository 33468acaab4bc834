/*
 * Binds the activity_hotel_information layout to typed fields: cards, nested constraint layouts,
 * images, texts, two plain views and the shared toolbar include. The inflate overloads build the
 * tree and pass its root to bind. bind looks up sixteen children by id in declaration order and
 * wraps the include in a SecondaryToolbarBinding. It takes vwScheduleDetail from the root itself
 * instead of searching for it. A missing child stops binding and raises a NullPointerException
 * that names that child's resource, so a finished binding always holds every field.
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

public final class ActivityHotelInformationBinding implements ViewBinding {
  /**
   * The top view of the layout. vwScheduleDetail below points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView even though both have
   * this type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cstHotelamenities;

  @NonNull
  public final ConstraintLayout cstHotelmapDocument;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgHotelBanner;

  @NonNull
  public final ImageView imgHotelLocation;

  @NonNull
  public final ImageView imgHotelLogo;

  /**
   * Nested toolbar binding made from the view with id include.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvHotelAmenities;

  @NonNull
  public final TextView tvHotelname;

  /**
   * view14 and view15 are typed as plain View, so the lookup accepts a view of any class with
   * these ids, and callers get only View methods.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Not looked up by id. bind sets it to the root view, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout vwScheduleDetail;

  private ActivityHotelInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout cstHotelamenities, @NonNull ConstraintLayout cstHotelmapDocument,
      @NonNull ImageView imageView22, @NonNull ImageView imageView27,
      @NonNull ImageView imgHotelBanner, @NonNull ImageView imgHotelLocation,
      @NonNull ImageView imgHotelLogo, @NonNull SecondaryToolbarBinding include,
      @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView tvHotelAmenities, @NonNull TextView tvHotelname, @NonNull View view14,
      @NonNull View view15, @NonNull ConstraintLayout vwScheduleDetail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.cstHotelamenities = cstHotelamenities;
    this.cstHotelmapDocument = cstHotelmapDocument;
    this.imageView22 = imageView22;
    this.imageView27 = imageView27;
    this.imgHotelBanner = imgHotelBanner;
    this.imgHotelLocation = imgHotelLocation;
    this.imgHotelLogo = imgHotelLogo;
    this.include = include;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvHotelAmenities = tvHotelAmenities;
    this.tvHotelname = tvHotelname;
    this.view14 = view14;
    this.view15 = view15;
    this.vwScheduleDetail = vwScheduleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the addView below does it when asked, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen lookups run in the same order as the fields. Binding stops at the first missing one,
    // so when, for example, both textView10 and view15 are absent, only textView10 is reported.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns the found view typed to the declared variable. A view with this
      // id but another class fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cst_hotelamenities;
      ConstraintLayout cstHotelamenities = ViewBindings.findChildViewById(rootView, id);
      if (cstHotelamenities == null) {
        break missingId;
      }

      id = R.id.cst_hotelmap_document;
      ConstraintLayout cstHotelmapDocument = ViewBindings.findChildViewById(rootView, id);
      if (cstHotelmapDocument == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.img_hotel_banner;
      ImageView imgHotelBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHotelBanner == null) {
        break missingId;
      }

      id = R.id.img_hotel_location;
      ImageView imgHotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgHotelLocation == null) {
        break missingId;
      }

      id = R.id.img_hotel_logo;
      ImageView imgHotelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHotelLogo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is built in the middle of the sequence, so it exists even when a later
      // lookup such as textView10 fails.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_hotel_amenities;
      TextView tvHotelAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAmenities == null) {
        break missingId;
      }

      id = R.id.tv_hotelname;
      TextView tvHotelname = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelname == null) {
        break missingId;
      }

      // Any view class with this id matches, because the variable is a plain View.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The root is reused rather than searched for. The cast is the same one done for rootView
      // just after, so both fail or succeed together.
      ConstraintLayout vwScheduleDetail = (ConstraintLayout) rootView;

      // All seventeen child references plus the root are passed in field order. This is the only
      // place the private constructor is called.
      return new ActivityHotelInformationBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, cstHotelamenities, cstHotelmapDocument, imageView22, imageView27,
          imgHotelBanner, imgHotelLocation, imgHotelLogo, binding_include, textView10,
          textView11, tvHotelAmenities, tvHotelname, view14, view15, vwScheduleDetail);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
