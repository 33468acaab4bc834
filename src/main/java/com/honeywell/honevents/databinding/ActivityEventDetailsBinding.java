/*
 * Inflates or wraps the activity_event_details layout and exposes its root ConstraintLayout plus
 * fifteen required children as final fields: fourteen views and one nested
 * SecondaryToolbarBinding. Both inflate overloads end in bind. bind looks up every child by
 * resource id in a fixed order, builds the toolbar binding from the included view, and only then
 * calls the private constructor. If any lookup fails, bind throws a NullPointerException naming
 * the first missing id, so a caller either gets a fully populated binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * Fields point at views inside the tree under rootView and are never reassigned, so replacing a
 * view in that tree later leaves the field pointing at the old object.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgClosesponsors;

  /**
   * Unlike the other fields this is a nested binding built from the view with id include, so the
   * toolbar's own children are reached through it rather than through this class.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvBannerSponsor;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final TextView tvAlertforemptydetail;

  @NonNull
  public final TextView tvEventdetailDate;

  @NonNull
  public final TextView tvEventdetailName;

  @NonNull
  public final TextView tvEventdetailRegionname;

  @NonNull
  public final TextView tvEventdetailTime;

  @NonNull
  public final TextView tvSponsoradd;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * presence.
   */
  private ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imgClosesponsors,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvBannerSponsor,
      @NonNull RecyclerView rvEventList, @NonNull TextView tvAlertforemptydetail,
      @NonNull TextView tvEventdetailDate, @NonNull TextView tvEventdetailName,
      @NonNull TextView tvEventdetailRegionname, @NonNull TextView tvEventdetailTime,
      @NonNull TextView tvSponsoradd, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgClosesponsors = imgClosesponsors;
    this.include = include;
    this.rvBannerSponsor = rvBannerSponsor;
    this.rvEventList = rvEventList;
    this.tvAlertforemptydetail = tvAlertforemptydetail;
    this.tvEventdetailDate = tvEventdetailDate;
    this.tvEventdetailName = tvEventdetailName;
    this.tvEventdetailRegionname = tvEventdetailRegionname;
    this.tvEventdetailTime = tvEventdetailTime;
    this.tvSponsoradd = tvSponsoradd;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; with a null parent the inflater has no ViewGroup
    // to turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; the parent, when given, only supplies LayoutParams, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added as the
      // parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside the block means every view was found.
    missingId: {
      // id is updated before each lookup, so after a break it names exactly the first absent view,
      // and later ids are never checked.
      id = R.id.imageView12;
      // The generic result is cast to the declared variable type, so a view with this id that is
      // not an ImageView fails with ClassCastException rather than taking the missing-id path.
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.img_closesponsors;
      ImageView imgClosesponsors = ViewBindings.findChildViewById(rootView, id);
      if (imgClosesponsors == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and null-checked before being handed to
      // SecondaryToolbarBinding.bind, so a missing include is reported under its own id.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_banner_sponsor;
      RecyclerView rvBannerSponsor = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerSponsor == null) {
        break missingId;
      }

      id = R.id.rv_event_list;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.tv_alertforemptydetail;
      TextView tvAlertforemptydetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertforemptydetail == null) {
        break missingId;
      }

      id = R.id.tv_eventdetail_date;
      TextView tvEventdetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventdetailDate == null) {
        break missingId;
      }

      id = R.id.tv_eventdetail_name;
      TextView tvEventdetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventdetailName == null) {
        break missingId;
      }

      id = R.id.tv_eventdetail_regionname;
      TextView tvEventdetailRegionname = ViewBindings.findChildViewById(rootView, id);
      if (tvEventdetailRegionname == null) {
        break missingId;
      }

      id = R.id.tv_eventdetail_time;
      TextView tvEventdetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventdetailTime == null) {
        break missingId;
      }

      id = R.id.tv_sponsoradd;
      TextView tvSponsoradd = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsoradd == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new ActivityEventDetailsBinding((ConstraintLayout) rootView, imageView12, imageView14,
          imageView15, imgClosesponsors, binding_include, rvBannerSponsor, rvEventList,
          tvAlertforemptydetail, tvEventdetailDate, tvEventdetailName, tvEventdetailRegionname,
          tvEventdetailTime, tvSponsoradd, view6, view7);
    }
    // Worked case: if imageView12 and imageView14 are found but imageView15 is not, id equals
    // R.id.imageView15 here and getResourceName yields a name of the form package:id/imageView15,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
