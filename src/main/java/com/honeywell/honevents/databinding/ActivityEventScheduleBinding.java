/*
 * Inflates or wraps the activity_event_schedule layout and exposes its root ConstraintLayout plus
 * twelve required children, one of them a nested SecondaryToolbarBinding and one an EditText. Both
 * inflate overloads funnel into bind. bind resolves each id in declaration order and constructs
 * the binding only after every lookup succeeds. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityEventScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView imgClearSchedule;

  @NonNull
  public final ImageView imgSeIndicator;

  @NonNull
  public final ImageView imgSearchicon;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvScheduleDate;

  @NonNull
  public final RecyclerView rvScheduledata;

  @NonNull
  public final TextView tvMonthyear;

  @NonNull
  public final TextView tvNoSchedule;

  /**
   * Typed as EditText although declared beside TextView fields; the view with this id must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText tvSearchschedule;

  @NonNull
  public final View vwEsSeperator;

  @NonNull
  public final View vwSeperatorline;

  private ActivityEventScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFilter, @NonNull ImageView imgClearSchedule,
      @NonNull ImageView imgSeIndicator, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvScheduleDate,
      @NonNull RecyclerView rvScheduledata, @NonNull TextView tvMonthyear,
      @NonNull TextView tvNoSchedule, @NonNull EditText tvSearchschedule,
      @NonNull View vwEsSeperator, @NonNull View vwSeperatorline) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.imgClearSchedule = imgClearSchedule;
    this.imgSeIndicator = imgSeIndicator;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvScheduleDate = rvScheduleDate;
    this.rvScheduledata = rvScheduledata;
    this.tvMonthyear = tvMonthyear;
    this.tvNoSchedule = tvNoSchedule;
    this.tvSearchschedule = tvSearchschedule;
    this.vwEsSeperator = vwEsSeperator;
    this.vwSeperatorline = vwSeperatorline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; attaching is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_event_schedule, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after the block, where id still holds the id that was just looked up and
    // came back null.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.img_clear_schedule;
      ImageView imgClearSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSchedule == null) {
        break missingId;
      }

      id = R.id.img_se_indicator;
      ImageView imgSeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeIndicator == null) {
        break missingId;
      }

      id = R.id.img_searchicon;
      ImageView imgSearchicon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchicon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is bound as a SecondaryToolbarBinding right after its null check, before
      // the remaining lookups run.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_schedule_date;
      RecyclerView rvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleDate == null) {
        break missingId;
      }

      id = R.id.rv_scheduledata;
      RecyclerView rvScheduledata = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduledata == null) {
        break missingId;
      }

      id = R.id.tv_monthyear;
      TextView tvMonthyear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthyear == null) {
        break missingId;
      }

      id = R.id.tv_no_schedule;
      TextView tvNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSchedule == null) {
        break missingId;
      }

      id = R.id.tv_searchschedule;
      // An id that resolves to a view that is not an EditText fails here with ClassCastException,
      // not through the missing-id path.
      EditText tvSearchschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchschedule == null) {
        break missingId;
      }

      id = R.id.vw_es_seperator;
      View vwEsSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vwEsSeperator == null) {
        break missingId;
      }

      id = R.id.vw_seperatorline;
      View vwSeperatorline = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorline == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityEventScheduleBinding((ConstraintLayout) rootView, btnFilter,
          imgClearSchedule, imgSeIndicator, imgSearchicon, binding_include, rvScheduleDate,
          rvScheduledata, tvMonthyear, tvNoSchedule, tvSearchschedule, vwEsSeperator,
          vwSeperatorline);
    }
    // Example: with btn_filter present but img_clear_schedule absent, the message becomes Missing
    // required view with ID: followed by the full resource name of img_clear_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
