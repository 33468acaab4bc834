/*
 * Binds the activity_steering_commitee layout to typed fields. It uses the same ids as the speaker
 * list binding for its two images, include, RecyclerView and search field, but has no separator
 * view. inflate creates the tree and passes it to bind, which checks each id in order and either
 * returns a fully filled binding or throws naming the first missing id.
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

public final class ActivitySteeringCommiteeBinding implements ViewBinding {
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
   * Assigned from a typed lookup, so the element with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvSearchspeaker;

  private ActivitySteeringCommiteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearSpeaklist, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvSpeakerlist,
      @NonNull EditText tvSearchspeaker) {
    this.rootView = rootView;
    this.imgClearSpeaklist = imgClearSpeaklist;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvSpeakerlist = rvSpeakerlist;
    this.tvSearchspeaker = tvSearchspeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteeringCommiteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteeringCommiteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_steering_commitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteeringCommiteeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id still names the view that was not
    // found.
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
      // The include is checked first, then wrapped in its binding so that its own children are
      // resolved there.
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

      return new ActivitySteeringCommiteeBinding((ConstraintLayout) rootView, imgClearSpeaklist,
          imgSearchicon, binding_include, rvSpeakerlist, tvSearchspeaker);
    }
    // For example, if only tv_searchspeaker is missing, the first four lookups succeed, id equals
    // R.id.tv_searchspeaker, and the thrown message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
