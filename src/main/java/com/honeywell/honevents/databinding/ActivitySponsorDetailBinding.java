/*
 * Maps the sponsor detail layout onto typed fields. inflate builds the tree from the layout
 * resource and hands it to bind, which performs twelve id lookups in a fixed order, turns the
 * include into its own binding, and only then calls the private constructor. The root and the
 * child view12 are both ConstraintLayouts, so those two are typed more narrowly than View. bind
 * either returns a binding with every field set or throws, naming the first id it could not find.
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

public final class ActivitySponsorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSponsorDetailColor;

  @NonNull
  public final ImageView imgSponsorDetailIcon;

  /**
   * Holds the included layout's binding rather than the include view itself.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvSponsorDetailSocialmedia;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvSponsorDetailColorname;

  @NonNull
  public final TextView tvSponsorDetailDescription;

  @NonNull
  public final TextView tvSponsorDetailName;

  @NonNull
  public final TextView tvSponsorDetailTagline;

  @NonNull
  public final View view11;

  /**
   * Typed as ConstraintLayout, so the element with this id must be one, unlike view11, which may
   * be any View.
   */
  @NonNull
  public final ConstraintLayout view12;

  /**
   * Only bind calls this constructor, which keeps every field non-null.
   */
  private ActivitySponsorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSponsorDetailColor, @NonNull ImageView imgSponsorDetailIcon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvSponsorDetailSocialmedia,
      @NonNull TextView textView15, @NonNull TextView textView20,
      @NonNull TextView tvSponsorDetailColorname, @NonNull TextView tvSponsorDetailDescription,
      @NonNull TextView tvSponsorDetailName, @NonNull TextView tvSponsorDetailTagline,
      @NonNull View view11, @NonNull ConstraintLayout view12) {
    this.rootView = rootView;
    this.imgSponsorDetailColor = imgSponsorDetailColor;
    this.imgSponsorDetailIcon = imgSponsorDetailIcon;
    this.include = include;
    this.rvSponsorDetailSocialmedia = rvSponsorDetailSocialmedia;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.tvSponsorDetailColorname = tvSponsorDetailColorname;
    this.tvSponsorDetailDescription = tvSponsorDetailDescription;
    this.tvSponsorDetailName = tvSponsorDetailName;
    this.tvSponsorDetailTagline = tvSponsorDetailTagline;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call is always told not to attach, and parent only provides layout params. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sponsor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. Because id is updated
    // before each search, it names the view that was missing at the point of the break.
    missingId: {
      id = R.id.img_sponsor_detail_color;
      ImageView imgSponsorDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorDetailColor == null) {
        break missingId;
      }

      id = R.id.img_sponsor_detail_icon;
      ImageView imgSponsorDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorDetailIcon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include here means its inner views are resolved by that binding's own bind.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_sponsor_detail_socialmedia;
      RecyclerView rvSponsorDetailSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsorDetailSocialmedia == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_detail_colorname;
      TextView tvSponsorDetailColorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorDetailColorname == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_detail_description;
      TextView tvSponsorDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_detail_name;
      TextView tvSponsorDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorDetailName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_detail_tagline;
      TextView tvSponsorDetailTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorDetailTagline == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      // A view found with this id but of another type fails here with a ClassCastException, not
      // the missing-view message.
      ConstraintLayout view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout for this cast to succeed.
      return new ActivitySponsorDetailBinding((ConstraintLayout) rootView, imgSponsorDetailColor,
          imgSponsorDetailIcon, binding_include, rvSponsorDetailSocialmedia, textView15, textView20,
          tvSponsorDetailColorname, tvSponsorDetailDescription, tvSponsorDetailName,
          tvSponsorDetailTagline, view11, view12);
    }
    // Example: if textView20 is absent, the five lookups before it succeed, id equals
    // R.id.textView20, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
