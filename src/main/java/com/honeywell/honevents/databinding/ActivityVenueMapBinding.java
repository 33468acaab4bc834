/*
 * Gives typed access to the venue map screen's views: two ImageViews, a toolbar include and two
 * TextViews. The inflate overloads build the layout and call bind. bind finds each child in a
 * fixed order, wraps the include in its own binding, and passes all of them to the private
 * constructor. The first missing child ends the lookup with a NullPointerException naming it.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityVenueMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnVenuemapDirection;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final TextView tvVentuedistance;

  @NonNull
  public final TextView tvVenueTime;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private ActivityVenueMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnVenuemapDirection, @NonNull ImageView imageView24,
      @NonNull SecondaryToolbarBinding include, @NonNull TextView tvVentuedistance,
      @NonNull TextView tvVenueTime) {
    this.rootView = rootView;
    this.btnVenuemapDirection = btnVenuemapDirection;
    this.imageView24 = imageView24;
    this.include = include;
    this.tvVentuedistance = tvVentuedistance;
    this.tvVenueTime = tvVenueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added below instead, so a null
    // parent combined with true throws there.
    View root = inflater.inflate(R.layout.activity_venue_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if btn_venuemap_direction is found but imageView24 is missing, id holds
    // R.id.imageView24 when the block exits, and the message ends in id/imageView24.
    missingId: {
      id = R.id.btn_venuemap_direction;
      ImageView btnVenuemapDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnVenuemapDirection == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar include is wrapped in the middle of the sequence, so any failure inside it
      // precedes the checks on the two TextViews.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.tv_ventuedistance;
      TextView tvVentuedistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVentuedistance == null) {
        break missingId;
      }

      id = R.id.tv_venue_time;
      TextView tvVenueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. Any other root type throws a ClassCastException
      // after all lookups pass.
      return new ActivityVenueMapBinding((ConstraintLayout) rootView, btnVenuemapDirection,
          imageView24, binding_include, tvVentuedistance, tvVenueTime);
    }
    // The numeric ID is turned back into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
