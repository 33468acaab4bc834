/*
 * Binds the schedule date-bar card, giving typed access to its date text, its day text and a
 * selector view. Both inflate overloads feed bind. bind casts the root to CardView and looks up
 * three children in order, then either constructs the binding or throws, naming the first missing
 * ID.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutEventScheduleDatebarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root card itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvScheduleDay;

  @NonNull
  public final View vwScheduledateSelector;

  private LayoutEventScheduleDatebarItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewNotify, @NonNull TextView tvScheduleDate,
      @NonNull TextView tvScheduleDay, @NonNull View vwScheduledateSelector) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleDay = tvScheduleDay;
    this.vwScheduledateSelector = vwScheduledateSelector;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventScheduleDatebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventScheduleDatebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but passes the parent so layout params fit it. Any attaching is done by
    // the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_schedule_datebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventScheduleDatebarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all children exist. findChildViewById would not match the
      // root's own ID in any case.
      CardView cardViewNotify = (CardView) rootView;

      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_day;
      TextView tvScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDay == null) {
        break missingId;
      }

      id = R.id.vw_scheduledate_selector;
      View vwScheduledateSelector = ViewBindings.findChildViewById(rootView, id);
      if (vwScheduledateSelector == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new LayoutEventScheduleDatebarItemBinding((CardView) rootView, cardViewNotify,
          tvScheduleDate, tvScheduleDay, vwScheduledateSelector);
    }
    // If tv_schedule_day is missing, id still holds that ID when the break fires, so the message
    // names tv_schedule_day rather than the date view checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
