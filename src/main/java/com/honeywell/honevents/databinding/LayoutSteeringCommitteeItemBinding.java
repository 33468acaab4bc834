/*
 * Holds references to the eleven child views of the layout_steering_committee_item layout under a
 * CardView root: five images, five text views and one plain View. The inflate methods create the
 * tree and hand it to bind; bind may also be called on a view that was inflated elsewhere. bind
 * searches for each child once, in a fixed order, and either returns a fully populated instance or
 * throws a NullPointerException naming the first ID it could not find. Because the constructor is
 * private and only bind calls it, each public field of an instance is non-null and can be used
 * without checks.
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

public final class LayoutSteeringCommitteeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgKcCall;

  @NonNull
  public final ImageView imgKcEmail;

  @NonNull
  public final ImageView imgKcTeams;

  @NonNull
  public final ImageView imgKcWhatsapp;

  /**
   * Found by ID like the other images; none of these fields is loaded or set here, only looked up.
   */
  @NonNull
  public final ImageView imgScProfilePic;

  @NonNull
  public final TextView tvScDesignation;

  @NonNull
  public final TextView tvScDetail;

  @NonNull
  public final TextView tvScFirstnamelastname;

  @NonNull
  public final TextView tvScHeaderleater;

  @NonNull
  public final TextView tvScName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view19;

  /**
   * Parameter order must match the argument list in bind exactly, since several parameters share a
   * type and a swap would compile while binding the wrong view.
   */
  private LayoutSteeringCommitteeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgKcCall, @NonNull ImageView imgKcEmail, @NonNull ImageView imgKcTeams,
      @NonNull ImageView imgKcWhatsapp, @NonNull ImageView imgScProfilePic,
      @NonNull TextView tvScDesignation, @NonNull TextView tvScDetail,
      @NonNull TextView tvScFirstnamelastname, @NonNull TextView tvScHeaderleater,
      @NonNull TextView tvScName, @NonNull View view19) {
    this.rootView = rootView;
    this.imgKcCall = imgKcCall;
    this.imgKcEmail = imgKcEmail;
    this.imgKcTeams = imgKcTeams;
    this.imgKcWhatsapp = imgKcWhatsapp;
    this.imgScProfilePic = imgScProfilePic;
    this.tvScDesignation = tvScDesignation;
    this.tvScDetail = tvScDetail;
    this.tvScFirstnamelastname = tvScFirstnamelastname;
    this.tvScHeaderleater = tvScHeaderleater;
    this.tvScName = tvScName;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSteeringCommitteeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root has no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSteeringCommitteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added below with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_steering_committee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSteeringCommitteeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step records its ID in id first; if, say, the four contact icons are found but
      // img_sc_profile_pic is missing, the break leaves id at R.id.img_sc_profile_pic and the six
      // remaining lookups never run.
      id = R.id.img_kc_call;
      ImageView imgKcCall = ViewBindings.findChildViewById(rootView, id);
      if (imgKcCall == null) {
        break missingId;
      }

      id = R.id.img_kc_email;
      ImageView imgKcEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgKcEmail == null) {
        break missingId;
      }

      id = R.id.img_kc_teams;
      ImageView imgKcTeams = ViewBindings.findChildViewById(rootView, id);
      if (imgKcTeams == null) {
        break missingId;
      }

      id = R.id.img_kc_whatsapp;
      ImageView imgKcWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgKcWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_sc_profile_pic;
      ImageView imgScProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgScProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_sc_designation;
      TextView tvScDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvScDesignation == null) {
        break missingId;
      }

      id = R.id.tv_sc_detail;
      TextView tvScDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScDetail == null) {
        break missingId;
      }

      id = R.id.tv_sc_firstnamelastname;
      TextView tvScFirstnamelastname = ViewBindings.findChildViewById(rootView, id);
      if (tvScFirstnamelastname == null) {
        break missingId;
      }

      id = R.id.tv_sc_headerleater;
      TextView tvScHeaderleater = ViewBindings.findChildViewById(rootView, id);
      if (tvScHeaderleater == null) {
        break missingId;
      }

      id = R.id.tv_sc_name;
      TextView tvScName = ViewBindings.findChildViewById(rootView, id);
      if (tvScName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven children were found.
      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a CardView, even when
      // every child was present.
      return new LayoutSteeringCommitteeItemBinding((CardView) rootView, imgKcCall, imgKcEmail,
          imgKcTeams, imgKcWhatsapp, imgScProfilePic, tvScDesignation, tvScDetail,
          tvScFirstnamelastname, tvScHeaderleater, tvScName, view19);
    }
    // getResourceName turns the failing integer into a package:id/entry name so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
