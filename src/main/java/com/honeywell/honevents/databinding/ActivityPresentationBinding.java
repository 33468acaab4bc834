/*
 * Binds the activity_presentation layout, exposing two ImageViews, the included secondary toolbar
 * as a nested binding, two RecyclerViews, two TextViews and a plain separator View. inflate
 * produces the tree, and bind resolves all eight children in a fixed order, handing the include to
 * SecondaryToolbarBinding.bind. The holder is built only when every lookup succeeds. A single
 * missing ID aborts with a NullPointerException naming it, so the holder is never partly filled.
 * Callers read the views from the public fields and use getRoot to place the layout.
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

public final class ActivityPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPresentationFilter;

  @NonNull
  public final ImageView imgPrIndicator;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvPresentationlist;

  @NonNull
  public final RecyclerView rvScheduleDate;

  @NonNull
  public final TextView tvNoprese;

  @NonNull
  public final TextView tvPrMonthyear;

  /**
   * Typed as plain View, so callers get only the base View API for vw_pr_seperator.
   */
  @NonNull
  public final View vwPrSeperator;

  /**
   * Parameters arrive in the same alphabetical-by-ID order that bind uses, and each is stored
   * unchanged into its final field.
   */
  private ActivityPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPresentationFilter, @NonNull ImageView imgPrIndicator,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvPresentationlist,
      @NonNull RecyclerView rvScheduleDate, @NonNull TextView tvNoprese,
      @NonNull TextView tvPrMonthyear, @NonNull View vwPrSeperator) {
    this.rootView = rootView;
    this.btnPresentationFilter = btnPresentationFilter;
    this.imgPrIndicator = imgPrIndicator;
    this.include = include;
    this.rvPresentationlist = rvPresentationlist;
    this.rvScheduleDate = rvScheduleDate;
    this.tvNoprese = tvNoprese;
    this.tvPrMonthyear = tvPrMonthyear;
    this.vwPrSeperator = vwPrSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only shapes the root's layout parameters; attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.activity_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run top to bottom, and the first null jumps out of the labelled block. For
      // example, if both tv_noprese and vw_pr_seperator are missing, id holds tv_noprese when the
      // break fires, and that is the name reported.
      id = R.id.btn_presentation_filter;
      ImageView btnPresentationFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnPresentationFilter == null) {
        break missingId;
      }

      id = R.id.img_pr_indicator;
      ImageView imgPrIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgPrIndicator == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar container is found as a plain View and its contents are bound by the nested
      // binding, whose result replaces the raw view in the include field.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_presentationlist;
      RecyclerView rvPresentationlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPresentationlist == null) {
        break missingId;
      }

      id = R.id.rv_schedule_date;
      RecyclerView rvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleDate == null) {
        break missingId;
      }

      // This check runs after the nested toolbar bind, so anything that bind throws is seen before
      // a missing tv_noprese or any later ID.
      id = R.id.tv_noprese;
      TextView tvNoprese = ViewBindings.findChildViewById(rootView, id);
      if (tvNoprese == null) {
        break missingId;
      }

      id = R.id.tv_pr_monthyear;
      TextView tvPrMonthyear = ViewBindings.findChildViewById(rootView, id);
      if (tvPrMonthyear == null) {
        break missingId;
      }

      id = R.id.vw_pr_seperator;
      View vwPrSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vwPrSeperator == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every field is set; the cast
      // still requires the root to be a ConstraintLayout.
      return new ActivityPresentationBinding((ConstraintLayout) rootView, btnPresentationFilter,
          imgPrIndicator, binding_include, rvPresentationlist, rvScheduleDate, tvNoprese,
          tvPrMonthyear, vwPrSeperator);
    }
    // id is always assigned here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
