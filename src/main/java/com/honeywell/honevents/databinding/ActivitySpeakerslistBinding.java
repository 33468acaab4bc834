/*
 * Ties the speaker list layout to typed fields. inflate creates the view tree and passes it to
 * bind, which finds two images, the included toolbar layout, a RecyclerView, a search EditText and
 * a separator view by id, then builds the binding. Lookups happen once. A missing view ends bind
 * with a NullPointerException naming its id, so callers never receive a partly filled binding.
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

public final class ActivitySpeakerslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClearSpeaklist;

  @NonNull
  public final ImageView imgSearchicon;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvSpeakerlist;

  /**
   * The element with this id must be an EditText or a subclass, because the looked-up view is
   * assigned to this type.
   */
  @NonNull
  public final EditText tvSearchspeaker;

  @NonNull
  public final View vwSeperatorline;

  private ActivitySpeakerslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearSpeaklist, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvSpeakerlist,
      @NonNull EditText tvSearchspeaker, @NonNull View vwSeperatorline) {
    this.rootView = rootView;
    this.imgClearSpeaklist = imgClearSpeaklist;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvSpeakerlist = rvSpeakerlist;
    this.tvSearchspeaker = tvSearchspeaker;
    this.vwSeperatorline = vwSeperatorline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. If attachToParent
    // is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_speakerslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerslistBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so leaving the block by break keeps the failing id
    // for the message below. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.img_clear_speaklist;
      ImageView imgClearSpeaklist = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSpeaklist == null) {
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
      // The toolbar include is exposed as its binding object, and only after the include itself
      // has been found.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_speakerlist;
      RecyclerView rvSpeakerlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakerlist == null) {
        break missingId;
      }

      id = R.id.tv_searchspeaker;
      EditText tvSearchspeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchspeaker == null) {
        break missingId;
      }

      id = R.id.vw_seperatorline;
      View vwSeperatorline = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorline == null) {
        break missingId;
      }

      return new ActivitySpeakerslistBinding((ConstraintLayout) rootView, imgClearSpeaklist,
          imgSearchicon, binding_include, rvSpeakerlist, tvSearchspeaker, vwSeperatorline);
    }
    // For example, without vw_seperatorline every earlier lookup succeeds, id ends as
    // R.id.vw_seperatorline, and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
