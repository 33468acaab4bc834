/*
 * Gives typed access to layout layout_event_activity_item, a CardView root holding two ImageViews
 * and three TextViews, through final public fields. inflate inflates the layout and calls bind.
 * bind looks up the five children one at a time and builds the binding only when every lookup
 * succeeds. On the first missing child, bind stops and throws NullPointerException carrying that
 * child's resource name.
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

public final class LayoutEventActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bundleindicator;

  @NonNull
  public final ImageView imgEventactivityClock;

  /**
   * tvEventActivtyDate and tvEventactivtydate are two separate TextViews found by different ids,
   * tv_event_activty_date and tv_eventactivtydate, even though their Java names differ only in
   * case.
   */
  @NonNull
  public final TextView tvEventActivtyDate;

  @NonNull
  public final TextView tvEventActivtyName;

  @NonNull
  public final TextView tvEventactivtydate;

  private LayoutEventActivityItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bundleindicator, @NonNull ImageView imgEventactivityClock,
      @NonNull TextView tvEventActivtyDate, @NonNull TextView tvEventActivtyName,
      @NonNull TextView tvEventactivtydate) {
    this.rootView = rootView;
    this.bundleindicator = bundleindicator;
    this.imgEventactivityClock = imgEventactivityClock;
    this.tvEventActivtyDate = tvEventActivtyDate;
    this.tvEventActivtyName = tvEventActivtyName;
    this.tvEventactivtydate = tvEventactivtydate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only attach step, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventActivityItemBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Checks run in constructor order; for example, if tv_event_activty_name and
      // tv_eventactivtydate are both missing, only tv_event_activty_name appears in the message.
      id = R.id.bundleindicator;
      ImageView bundleindicator = ViewBindings.findChildViewById(rootView, id);
      if (bundleindicator == null) {
        break missingId;
      }

      id = R.id.img_eventactivity_clock;
      ImageView imgEventactivityClock = ViewBindings.findChildViewById(rootView, id);
      if (imgEventactivityClock == null) {
        break missingId;
      }

      id = R.id.tv_event_activty_date;
      TextView tvEventActivtyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventActivtyDate == null) {
        break missingId;
      }

      id = R.id.tv_event_activty_name;
      TextView tvEventActivtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventActivtyName == null) {
        break missingId;
      }

      id = R.id.tv_eventactivtydate;
      TextView tvEventactivtydate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventactivtydate == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; otherwise ClassCastException is thrown after
      // all five lookups have succeeded.
      return new LayoutEventActivityItemBinding((CardView) rootView, bundleindicator,
          imgEventactivityClock, tvEventActivtyDate, tvEventActivtyName, tvEventactivtydate);
    }
    // getResourceName gives the id's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
