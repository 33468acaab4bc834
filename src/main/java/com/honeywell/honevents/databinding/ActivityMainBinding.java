/*
 * Binds the activity_main layout to typed fields: an included toolbar wrapped as a
 * ToolbarMainBinding, a carousel list, three text views and an image. The inflate overloads build
 * the tree and hand its root to bind. bind searches for each required id in turn and builds the
 * nested toolbar binding as soon as that view is found. It constructs the holder only when every
 * lookup succeeds; otherwise the first absent id is reported in a NullPointerException.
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

/**
 * The constructor is private, so instances come from bind and every field is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bg_main_dashboard include, holding its typed children rather than the
   * raw view.
   */
  @NonNull
  public final ToolbarMainBinding bgMainDashboard;

  @NonNull
  public final RecyclerView rvEventCarousel;

  @NonNull
  public final TextView tvHelloUser;

  @NonNull
  public final TextView tvMainFirstnamelastname;

  @NonNull
  public final TextView tvNoMainEvent;

  /**
   * This field is typed ImageView; bind assigns it from the lookup of
   * tv_schedule_detail_profile_pic2.
   */
  @NonNull
  public final ImageView tvScheduleDetailProfilePic2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainBinding bgMainDashboard, @NonNull RecyclerView rvEventCarousel,
      @NonNull TextView tvHelloUser, @NonNull TextView tvMainFirstnamelastname,
      @NonNull TextView tvNoMainEvent, @NonNull ImageView tvScheduleDetailProfilePic2) {
    this.rootView = rootView;
    this.bgMainDashboard = bgMainDashboard;
    this.rvEventCarousel = rvEventCarousel;
    this.tvHelloUser = tvHelloUser;
    this.tvMainFirstnamelastname = tvMainFirstnamelastname;
    this.tvNoMainEvent = tvNoMainEvent;
    this.tvScheduleDetailProfilePic2 = tvScheduleDetailProfilePic2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind; a non-null parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_main_dashboard;
      // Looked up as a plain View; ToolbarMainBinding.bind then resolves the toolbar's own
      // children.
      View bgMainDashboard = ViewBindings.findChildViewById(rootView, R.id.bg_main_dashboard);
      if (bgMainDashboard == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is called even when a later id
      // turns out to be missing.
      ToolbarMainBinding binding_bgMainDashboard = ToolbarMainBinding.bind(bgMainDashboard);

      id = R.id.rv_event_carousel;
      RecyclerView rvEventCarousel = ViewBindings.findChildViewById(rootView, R.id.rv_event_carousel);
      if (rvEventCarousel == null) {
        break missingId;
      }

      id = R.id.tv_hello_user;
      TextView tvHelloUser = ViewBindings.findChildViewById(rootView, R.id.tv_hello_user);
      if (tvHelloUser == null) {
        break missingId;
      }

      id = R.id.tv_main_firstnamelastname;
      TextView tvMainFirstnamelastname = ViewBindings.findChildViewById(rootView, R.id.tv_main_firstnamelastname);
      if (tvMainFirstnamelastname == null) {
        break missingId;
      }

      id = R.id.tv_no_main_event;
      TextView tvNoMainEvent = ViewBindings.findChildViewById(rootView, R.id.tv_no_main_event);
      if (tvNoMainEvent == null) {
        break missingId;
      }

      id = R.id.tv_schedule_detail_profile_pic2;
      ImageView tvScheduleDetailProfilePic2 = ViewBindings.findChildViewById(rootView, R.id.tv_schedule_detail_profile_pic2);
      if (tvScheduleDetailProfilePic2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast needs a ConstraintLayout at the
      // top of the layout.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_bgMainDashboard,
          rvEventCarousel, tvHelloUser, tvMainFirstnamelastname, tvNoMainEvent,
          tvScheduleDetailProfilePic2);
    }
    // id still holds the last id assigned. For example, it is R.id.tv_no_main_event if only that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
