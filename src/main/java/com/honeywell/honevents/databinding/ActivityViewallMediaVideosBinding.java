/*
 * Gives typed access to the views of layout activity_viewall_media_videos: an EditText, two
 * ImageViews, a separator View, a RecyclerView and a nested SecondaryToolbarBinding under a
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind resolves
 * each child by id and throws as soon as one is absent, so the private constructor only ever
 * receives a full set of non-null views.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityViewallMediaVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClearViewallviedeos;

  @NonNull
  public final ImageView imgSearchicon;

  /**
   * Holds a binding object built from the included view, not the included View itself.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvViewallviedos;

  @NonNull
  public final EditText tvViewallVideoSearch;

  @NonNull
  public final View vwSeperatorline;

  private ActivityViewallMediaVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearViewallviedeos, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvViewallviedos,
      @NonNull EditText tvViewallVideoSearch, @NonNull View vwSeperatorline) {
    this.rootView = rootView;
    this.imgClearViewallviedeos = imgClearViewallviedeos;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvViewallviedos = rvViewallviedos;
    this.tvViewallVideoSearch = tvViewallVideoSearch;
    this.vwSeperatorline = vwSeperatorline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewallMediaVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewallMediaVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching is left to
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_viewall_media_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewallMediaVideosBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.img_clear_viewallviedeos;
      // Lookups run in a fixed order, so when several views are absent the first one checked is
      // reported; for example, if img_searchicon and rv_viewallviedos are both missing, the
      // message names img_searchicon.
      ImageView imgClearViewallviedeos = ViewBindings.findChildViewById(rootView, id);
      if (imgClearViewallviedeos == null) {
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
      // The included view is wrapped at once, before rv_viewallviedos is looked up.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_viewallviedos;
      RecyclerView rvViewallviedos = ViewBindings.findChildViewById(rootView, id);
      if (rvViewallviedos == null) {
        break missingId;
      }

      id = R.id.tv_viewall_video_search;
      EditText tvViewallVideoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallVideoSearch == null) {
        break missingId;
      }

      id = R.id.vw_seperatorline;
      View vwSeperatorline = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityViewallMediaVideosBinding((ConstraintLayout) rootView,
          imgClearViewallviedeos, imgSearchicon, binding_include, rvViewallviedos,
          tvViewallVideoSearch, vwSeperatorline);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
