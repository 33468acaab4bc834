/*
 * Binds the views of the activity_knowledge_center_detail layout to typed fields, so callers can
 * reach them without looking each one up. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required view in a fixed order and builds the instance only when every one is
 * present. The first missing id aborts with a NullPointerException that names it. The included
 * toolbar is kept as its own SecondaryToolbarBinding instead of as a raw view.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * The constructor is private, so an instance only comes from bind, and every public field is
 * non-null once a caller holds one.
 */
public final class ActivityKnowledgeCenterDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgKcdEmail;

  @NonNull
  public final ImageView imgKcdLoc;

  @NonNull
  public final ImageView imgKcdStall;

  /**
   * Nested binding for the view with id include, giving typed access to that view's own children
   * rather than the view itself.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvKcdFollowus;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvKcdCompanyName;

  @NonNull
  public final TextView tvKcdDetail;

  @NonNull
  public final TextView tvKcdName;

  @NonNull
  public final TextView tvKcdStallNum;

  @NonNull
  public final TextView tvKcdSubname;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View vwKcdCategory;

  /**
   * Only stores the views bind already found and checks nothing itself, so every argument must be
   * non-null.
   */
  private ActivityKnowledgeCenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imgKcdEmail, @NonNull ImageView imgKcdLoc, @NonNull ImageView imgKcdStall,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvKcdFollowus,
      @NonNull ScrollView scrollView3, @NonNull TextView textView23,
      @NonNull TextView tvKcdCompanyName, @NonNull TextView tvKcdDetail,
      @NonNull TextView tvKcdName, @NonNull TextView tvKcdStallNum, @NonNull TextView tvKcdSubname,
      @NonNull View view16, @NonNull View view17, @NonNull View view18,
      @NonNull View vwKcdCategory) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.imgKcdEmail = imgKcdEmail;
    this.imgKcdLoc = imgKcdLoc;
    this.imgKcdStall = imgKcdStall;
    this.include = include;
    this.rvKcdFollowus = rvKcdFollowus;
    this.scrollView3 = scrollView3;
    this.textView23 = textView23;
    this.tvKcdCompanyName = tvKcdCompanyName;
    this.tvKcdDetail = tvKcdDetail;
    this.tvKcdName = tvKcdName;
    this.tvKcdStallNum = tvKcdStallNum;
    this.tvKcdSubname = tvKcdSubname;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.vwKcdCategory = vwKcdCategory;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View type declared by ViewBinding,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityKnowledgeCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityKnowledgeCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is what bind must receive. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_knowledge_center_detail, parent, false);
    // Attaching is done here by hand, after inflation, so the root returned above stays the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required view is absent under rootView. If they are all
   * present but rootView itself is not a ConstraintLayout, the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityKnowledgeCenterDetailBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being searched for, so after a break it names the
    // view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it and skips
    // construction.
    missingId: {
      id = R.id.constraintLayout7;
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // constraintLayout7 and constraintLayout8 exist but img_kcd_email does not, id is
      // R.id.img_kcd_email at the break.
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout8);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.img_kcd_email;
      ImageView imgKcdEmail = ViewBindings.findChildViewById(rootView, R.id.img_kcd_email);
      if (imgKcdEmail == null) {
        break missingId;
      }

      id = R.id.img_kcd_loc;
      ImageView imgKcdLoc = ViewBindings.findChildViewById(rootView, R.id.img_kcd_loc);
      if (imgKcdLoc == null) {
        break missingId;
      }

      id = R.id.img_kcd_stall;
      ImageView imgKcdStall = ViewBindings.findChildViewById(rootView, R.id.img_kcd_stall);
      if (imgKcdStall == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because it is the root of an included layout;
      // SecondaryToolbarBinding.bind on the next line resolves its children.
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_kcd_followus;
      RecyclerView rvKcdFollowus = ViewBindings.findChildViewById(rootView, R.id.rv_kcd_followus);
      if (rvKcdFollowus == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, R.id.scrollView3);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_kcd_company_name;
      TextView tvKcdCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_kcd_company_name);
      if (tvKcdCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_kcd_detail;
      TextView tvKcdDetail = ViewBindings.findChildViewById(rootView, R.id.tv_kcd_detail);
      if (tvKcdDetail == null) {
        break missingId;
      }

      id = R.id.tv_kcd_name;
      TextView tvKcdName = ViewBindings.findChildViewById(rootView, R.id.tv_kcd_name);
      if (tvKcdName == null) {
        break missingId;
      }

      id = R.id.tv_kcd_stall_num;
      TextView tvKcdStallNum = ViewBindings.findChildViewById(rootView, R.id.tv_kcd_stall_num);
      if (tvKcdStallNum == null) {
        break missingId;
      }

      id = R.id.tv_kcd_subname;
      TextView tvKcdSubname = ViewBindings.findChildViewById(rootView, R.id.tv_kcd_subname);
      if (tvKcdSubname == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, R.id.view16);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, R.id.view17);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, R.id.view18);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.vw_kcd_category;
      View vwKcdCategory = ViewBindings.findChildViewById(rootView, R.id.vw_kcd_category);
      if (vwKcdCategory == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen child lookups have succeeded.
      return new ActivityKnowledgeCenterDetailBinding((ConstraintLayout) rootView,
          constraintLayout7, constraintLayout8, imgKcdEmail, imgKcdLoc, imgKcdStall, binding_include,
          rvKcdFollowus, scrollView3, textView23, tvKcdCompanyName, tvKcdDetail, tvKcdName,
          tvKcdStallNum, tvKcdSubname, view16, view17, view18, vwKcdCategory);
    }
    // getResourceName turns the numeric id into its package:id/name form, so in the example above
    // the message ends in id/img_kcd_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
