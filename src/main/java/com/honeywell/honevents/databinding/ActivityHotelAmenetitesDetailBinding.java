/*
 * Collects the views of the activity_hotel_amenetites_detail layout into one object, so callers
 * get the icon, the two text views and the toolbar as typed fields instead of looking each one up.
 * Both inflate overloads build the view tree from the layout and pass its root to bind. bind finds
 * every required child, builds the nested SecondaryToolbarBinding from the include view, and only
 * then calls the private constructor. A binding object therefore exists only when all four
 * children were found; otherwise bind throws before one is created.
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

public final class ActivityHotelAmenetitesDetailBinding implements ViewBinding {
  /**
   * The layout's top view, which is the same object given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHotelEmenitiesDetailIcon;

  /**
   * Nested binding made from the child whose id is include, rather than that view itself.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final TextView tvHotelEmenitiesDetail;

  @NonNull
  public final TextView tvHotelEmenitiesTitle;

  private ActivityHotelAmenetitesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHotelEmenitiesDetailIcon, @NonNull SecondaryToolbarBinding include,
      @NonNull TextView tvHotelEmenitiesDetail, @NonNull TextView tvHotelEmenitiesTitle) {
    this.rootView = rootView;
    this.imgHotelEmenitiesDetailIcon = imgHotelEmenitiesDetailIcon;
    this.include = include;
    this.tvHotelEmenitiesDetail = tvHotelEmenitiesDetail;
    this.tvHotelEmenitiesTitle = tvHotelEmenitiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelAmenetitesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflater no parent to take layout params from, and the new
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelAmenetitesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always false
    // here and is done by addView below, so a parent must be given whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_hotel_amenetites_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelAmenetitesDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and break out at the first view that is not found, with id
    // still holding that view's id. If several views are missing, only the first is reported.
    missingId: {
      id = R.id.img_hotel_emenities_detail_icon;
      ImageView imgHotelEmenitiesDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHotelEmenitiesDetailIcon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as include is found, so it exists before the later
      // lookups run.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.tv_hotel_emenities_detail;
      TextView tvHotelEmenitiesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelEmenitiesDetail == null) {
        break missingId;
      }

      id = R.id.tv_hotel_emenities_title;
      TextView tvHotelEmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelEmenitiesTitle == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityHotelAmenetitesDetailBinding((ConstraintLayout) rootView,
          imgHotelEmenitiesDetailIcon, binding_include, tvHotelEmenitiesDetail,
          tvHotelEmenitiesTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing include gives
    // "Missing required view with ID: <package>:id/include".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
