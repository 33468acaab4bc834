/*
 * Binds the schedule-list card layout, giving typed access to eleven required children: four
 * ImageViews, one plain View and six TextViews. The card root is kept private and returned only by
 * getRoot; no public field duplicates it. Callers go through inflate or bind, and bind either
 * builds the binding through the private constructor or throws, naming the first child ID it
 * cannot find.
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

public final class LayoutEventSchedulesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAddtocalender;

  /**
   * Typed as a plain View, so the layout element with this ID may be any view class. The other img
   * fields must really be ImageViews, or their assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View imgScheduleListColor;

  @NonNull
  public final ImageView imgSchedulelistChair;

  @NonNull
  public final ImageView imgSchedulelistLoc;

  @NonNull
  public final TextView tvAgendaListSeat;

  @NonNull
  public final TextView tvEventListSeatConfirmed;

  @NonNull
  public final TextView tvEventScheduleListTiming;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvScheduleListName;

  @NonNull
  public final TextView tvScheduleLocation;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutEventSchedulesBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgAddtocalender, @NonNull View imgScheduleListColor,
      @NonNull ImageView imgSchedulelistChair, @NonNull ImageView imgSchedulelistLoc,
      @NonNull TextView tvAgendaListSeat, @NonNull TextView tvEventListSeatConfirmed,
      @NonNull TextView tvEventScheduleListTiming, @NonNull TextView tvRecommended,
      @NonNull TextView tvScheduleListName, @NonNull TextView tvScheduleLocation) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgAddtocalender = imgAddtocalender;
    this.imgScheduleListColor = imgScheduleListColor;
    this.imgSchedulelistChair = imgSchedulelistChair;
    this.imgSchedulelistLoc = imgSchedulelistLoc;
    this.tvAgendaListSeat = tvAgendaListSeat;
    this.tvEventListSeatConfirmed = tvEventListSeatConfirmed;
    this.tvEventScheduleListTiming = tvEventScheduleListTiming;
    this.tvRecommended = tvRecommended;
    this.tvScheduleListName = tvScheduleListName;
    this.tvScheduleLocation = tvScheduleLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent-derived layout params. The caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the card, not the parent. Passing the
    // parent still sizes the layout params for it.
    View root = inflater.inflate(R.layout.layout_event_schedules, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventSchedulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Unlike the date-bar binding, no field is taken from the root, so the very first step is
    // already a child lookup.
    missingId: {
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

      id = R.id.img_schedule_list_color;
      // The generic return of findChildViewById is inferred as View here, so no narrowing cast
      // applies to this child.
      View imgScheduleListColor = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleListColor == null) {
        break missingId;
      }

      id = R.id.img_schedulelist_chair;
      ImageView imgSchedulelistChair = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulelistChair == null) {
        break missingId;
      }

      id = R.id.img_schedulelist_loc;
      ImageView imgSchedulelistLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulelistLoc == null) {
        break missingId;
      }

      id = R.id.tv_agenda_list_seat;
      TextView tvAgendaListSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAgendaListSeat == null) {
        break missingId;
      }

      id = R.id.tv_event_list_seat_confirmed;
      TextView tvEventListSeatConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvEventListSeatConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_event_schedule_list_timing;
      TextView tvEventScheduleListTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvEventScheduleListTiming == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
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

      // The root is cast only here, after all eleven lookups. A missing child is therefore
      // reported before a root that is not a CardView would raise ClassCastException.
      return new LayoutEventSchedulesBinding((CardView) rootView, imageView, imgAddtocalender,
          imgScheduleListColor, imgSchedulelistChair, imgSchedulelistLoc, tvAgendaListSeat,
          tvEventListSeatConfirmed, tvEventScheduleListTiming, tvRecommended, tvScheduleListName,
          tvScheduleLocation);
    }
    // For example, with tv_recommended and tv_schedule_location both absent, tv_recommended is
    // checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
