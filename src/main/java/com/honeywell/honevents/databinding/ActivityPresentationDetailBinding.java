/*
 * Binds the activity_presentation_detail layout. It exposes two nested ConstraintLayouts, an
 * ImageView, the included secondary toolbar as a nested binding, a RecyclerView, a ScrollView,
 * eight TextViews and three plain Views. inflate creates the tree and hands it to bind, which
 * checks all seventeen children in alphabetical ID order and builds the holder only after each one
 * is found. The first absent ID stops the sequence and is reported by resource name in a
 * NullPointerException. The root ConstraintLayout is held privately and returned by getRoot, while
 * the children are reached through the public final fields.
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

public final class ActivityPresentationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgKcStall2;

  /**
   * Holds the nested binding, not the raw include view; the toolbar's children are reached through
   * this object.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvPredetDocuments;

  /**
   * The ScrollView is bound as its own field. Views inside it are still found from rootView,
   * because each lookup searches all descendants and not just direct children.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvKcdSubname;

  @NonNull
  public final TextView tvKcdSubname2;

  @NonNull
  public final TextView tvPredetCategory;

  @NonNull
  public final TextView tvPredetDate;

  @NonNull
  public final TextView tvPredetDetail;

  @NonNull
  public final TextView tvPredetName;

  @NonNull
  public final TextView tvPredetTime;

  @NonNull
  public final View view18;

  @NonNull
  public final View view20;

  /**
   * Plain View, so only base View methods are available on vw_predet_category_color.
   */
  @NonNull
  public final View vwPredetCategoryColor;

  /**
   * All eighteen arguments are stored unchanged. bind guarantees none is null, so the fields stay
   * non-null for the binding's life.
   */
  private ActivityPresentationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imgKcStall2, @NonNull SecondaryToolbarBinding include,
      @NonNull RecyclerView rvPredetDocuments, @NonNull ScrollView scrollView3,
      @NonNull TextView textView18, @NonNull TextView tvKcdSubname,
      @NonNull TextView tvKcdSubname2, @NonNull TextView tvPredetCategory,
      @NonNull TextView tvPredetDate, @NonNull TextView tvPredetDetail,
      @NonNull TextView tvPredetName, @NonNull TextView tvPredetTime, @NonNull View view18,
      @NonNull View view20, @NonNull View vwPredetCategoryColor) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.imgKcStall2 = imgKcStall2;
    this.include = include;
    this.rvPredetDocuments = rvPredetDocuments;
    this.scrollView3 = scrollView3;
    this.textView18 = textView18;
    this.tvKcdSubname = tvKcdSubname;
    this.tvKcdSubname2 = tvKcdSubname2;
    this.tvPredetCategory = tvPredetCategory;
    this.tvPredetDate = tvPredetDate;
    this.tvPredetDetail = tvPredetDetail;
    this.tvPredetName = tvPredetName;
    this.tvPredetTime = tvPredetTime;
    this.view18 = view18;
    this.view20 = view20;
    this.vwPredetCategoryColor = vwPredetCategoryColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves the root free of any parent until the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_presentation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.constraintLayout7;
      // The result type is inferred from the assignment. A view that has this ID but the wrong
      // class therefore fails with ClassCastException here, rather than with the missing-ID
      // message.
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.img_kc_stall2;
      ImageView imgKcStall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgKcStall2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws comes before the
      // checks on rv_predet_documents and later IDs.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_predet_documents;
      RecyclerView rvPredetDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvPredetDocuments == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_kcd_subname;
      TextView tvKcdSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvKcdSubname == null) {
        break missingId;
      }

      // Suppose tv_kcd_subname2 is the only missing view. The earlier eight lookups and the nested
      // bind succeed, id is set to tv_kcd_subname2 here, and the break sends that ID to the error
      // message.
      id = R.id.tv_kcd_subname2;
      TextView tvKcdSubname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKcdSubname2 == null) {
        break missingId;
      }

      id = R.id.tv_predet_category;
      TextView tvPredetCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetCategory == null) {
        break missingId;
      }

      id = R.id.tv_predet_date;
      TextView tvPredetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetDate == null) {
        break missingId;
      }

      id = R.id.tv_predet_detail;
      TextView tvPredetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetDetail == null) {
        break missingId;
      }

      id = R.id.tv_predet_name;
      TextView tvPredetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetName == null) {
        break missingId;
      }

      id = R.id.tv_predet_time;
      TextView tvPredetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetTime == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // This is the last lookup in the sequence; it is reported only when all sixteen earlier IDs
      // were found.
      id = R.id.vw_predet_category_color;
      View vwPredetCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (vwPredetCategoryColor == null) {
        break missingId;
      }

      // Reached after seventeen successful lookups. The root cast requires any view passed to bind
      // to be a ConstraintLayout.
      return new ActivityPresentationDetailBinding((ConstraintLayout) rootView, constraintLayout7,
          constraintLayout8, imgKcStall2, binding_include, rvPredetDocuments, scrollView3,
          textView18, tvKcdSubname, tvKcdSubname2, tvPredetCategory, tvPredetDate, tvPredetDetail,
          tvPredetName, tvPredetTime, view18, view20, vwPredetCategoryColor);
    }
    // id names the failing lookup, because each step assigns it immediately before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
