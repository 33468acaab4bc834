/*
 * Gives typed access to the views of the travel information detail screen. The content view is a
 * WebView, and view4 is held only as a plain View. The inflate overloads inflate and then bind.
 * bind finds each required child, wraps the toolbar include, and builds the instance through the
 * private constructor. A missing child aborts with a NullPointerException that names the missing
 * ID.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityTravelInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final WebView tvTravelinfoContent;

  @NonNull
  public final TextView tvTravelinfoHeading;

  /**
   * This is typed only as View, so subclass methods need a cast by the caller.
   */
  @NonNull
  public final View view4;

  private ActivityTravelInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull WebView tvTravelinfoContent,
      @NonNull TextView tvTravelinfoHeading, @NonNull View view4) {
    this.rootView = rootView;
    this.include = include;
    this.tvTravelinfoContent = tvTravelinfoContent;
    this.tvTravelinfoHeading = tvTravelinfoHeading;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called without attaching. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_travel_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelInfoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if view4 is the only absent child, every earlier check passes, id ends as
    // R.id.view4, and the message reports id/view4.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.tv_travelinfo_content;
      // The assignment casts the found view to WebView. A non-WebView with this ID throws a
      // ClassCastException here instead of returning null.
      WebView tvTravelinfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelinfoContent == null) {
        break missingId;
      }

      id = R.id.tv_travelinfo_heading;
      TextView tvTravelinfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelinfoHeading == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the only place rootView is cast in this method. A root that is not a
      // ConstraintLayout throws here after every child has been found.
      return new ActivityTravelInfoDetailBinding((ConstraintLayout) rootView, binding_include,
          tvTravelinfoContent, tvTravelinfoHeading, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
