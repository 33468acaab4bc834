/*
 * Binds the schedule list item layout: a CardView holding a constraint layout, four image views, a
 * plain color view and six text views for schedule details. inflate builds the tree from
 * R.layout.layout_myscheduleitem, optionally attaches it to a parent, and passes it to bind. bind
 * performs twelve id lookups in a fixed order. It either builds the binding from all twelve
 * results or throws, naming the first id it could not find. Callers that already hold an inflated
 * tree can call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutMyscheduleitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAddtocalender;

  @NonNull
  public final ImageView imgMyschedulelistChair;

  @NonNull
  public final ImageView imgMyschedulelistLoc;

  /**
   * Typed as a plain View, not an ImageView, so only View members such as background or visibility
   * are available on it without a cast.
   */
  @NonNull
  public final View imgScheduleListColor;

  @NonNull
  public final TextView tvEventScheduleListTiming;

  @NonNull
  public final TextView tvMyscheduleListSeatConfirmed;

  @NonNull
  public final TextView tvMyscheduleSeats;

  @NonNull
  public final TextView tvMyscheduledate;

  @NonNull
  public final TextView tvScheduleListName;

  @NonNull
  public final TextView tvScheduleLocation;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. The
   * argument order matches both the field order and the lookup order in bind.
   */
  private LayoutMyscheduleitemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
      @NonNull ImageView imgAddtocalender, @NonNull ImageView imgMyschedulelistChair,
      @NonNull ImageView imgMyschedulelistLoc, @NonNull View imgScheduleListColor,
      @NonNull TextView tvEventScheduleListTiming,
      @NonNull TextView tvMyscheduleListSeatConfirmed, @NonNull TextView tvMyscheduleSeats,
      @NonNull TextView tvMyscheduledate, @NonNull TextView tvScheduleListName,
      @NonNull TextView tvScheduleLocation) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imgAddtocalender = imgAddtocalender;
    this.imgMyschedulelistChair = imgMyschedulelistChair;
    this.imgMyschedulelistLoc = imgMyschedulelistLoc;
    this.imgScheduleListColor = imgScheduleListColor;
    this.tvEventScheduleListTiming = tvEventScheduleListTiming;
    this.tvMyscheduleListSeatConfirmed = tvMyscheduleListSeatConfirmed;
    this.tvMyscheduleSeats = tvMyscheduleSeats;
    this.tvMyscheduledate = tvMyscheduledate;
    this.tvScheduleListName = tvScheduleListName;
    this.tvScheduleLocation = tvScheduleLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyscheduleitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyscheduleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching through addView afterwards gives the same tree,
    // while bind still runs on the inflated root itself rather than on the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.layout_myscheduleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyscheduleitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still names the missing view.
    // For example, if tv_myschedule_seats is absent, the eight earlier lookups succeed and the
    // message names tv_myschedule_seats.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_addtocalender;
      ImageView imgAddtocalender = ViewBindings.findChildViewById(rootView, id);
      if (imgAddtocalender == null) {
        break missingId;
      }

      id = R.id.img_myschedulelist_chair;
      ImageView imgMyschedulelistChair = ViewBindings.findChildViewById(rootView, id);
      if (imgMyschedulelistChair == null) {
        break missingId;
      }

      id = R.id.img_myschedulelist_loc;
      ImageView imgMyschedulelistLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgMyschedulelistLoc == null) {
        break missingId;
      }

      // The lookup casts its result to the type the receiving variable declares, here View. A view
      // of an incompatible class found under an id would fail with a ClassCastException at its
      // assignment.
      id = R.id.img_schedule_list_color;
      View imgScheduleListColor = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleListColor == null) {
        break missingId;
      }

      id = R.id.tv_event_schedule_list_timing;
      TextView tvEventScheduleListTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvEventScheduleListTiming == null) {
        break missingId;
      }

      id = R.id.tv_myschedule_list_seat_confirmed;
      TextView tvMyscheduleListSeatConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyscheduleListSeatConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_myschedule_seats;
      TextView tvMyscheduleSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvMyscheduleSeats == null) {
        break missingId;
      }

      id = R.id.tv_myscheduledate;
      TextView tvMyscheduledate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyscheduledate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_list_name;
      TextView tvScheduleListName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleListName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_location;
      TextView tvScheduleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast of rootView assumes the
      // layout's top element is a CardView.
      return new LayoutMyscheduleitemBinding((CardView) rootView, constraintLayout2, imageView,
          imgAddtocalender, imgMyschedulelistChair, imgMyschedulelistLoc, imgScheduleListColor,
          tvEventScheduleListTiming, tvMyscheduleListSeatConfirmed, tvMyscheduleSeats,
          tvMyscheduledate, tvScheduleListName, tvScheduleLocation);
    }
    // The resource name takes the form package:id/entry. It is reported through a
    // NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
