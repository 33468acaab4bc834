/*
 * Binds the activity_hotel_amenities_list layout, which holds a shared toolbar include and one
 * RecyclerView, to typed fields. The inflate overloads create the tree and hand its root to bind.
 * bind checks for both children before it builds the object, and throws with the missing view's
 * resource name if either is absent.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityHotelAmenitiesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, made from the view with id include.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * The list view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvHotelAmenitiesList;

  private ActivityHotelAmenitiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvHotelAmenitiesList) {
    this.rootView = rootView;
    this.include = include;
    this.rvHotelAmenitiesList = rvHotelAmenitiesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelAmenitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelAmenitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the addView below does it when asked, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_amenities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelAmenitiesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups in order. If include is missing, the RecyclerView is never searched and the
    // error names include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is built before the RecyclerView lookup, so it is created even when
      // that later lookup fails.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_hotel_amenities_list;
      RecyclerView rvHotelAmenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotelAmenitiesList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityHotelAmenitiesListBinding((ConstraintLayout) rootView,
          binding_include, rvHotelAmenitiesList);
    }
    // id still holds the id whose lookup failed, which becomes the full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
