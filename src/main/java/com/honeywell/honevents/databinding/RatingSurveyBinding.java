/*
 * Exposes the rating question layout: a ConstraintLayout root holding an emoji ImageView, a
 * RatingBar and a review TextView. inflate builds it from rating_survey, and bind checks the three
 * children in that order. The private constructor runs only after all three are found. Otherwise
 * the first missing id becomes a NullPointerException message.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class RatingSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmoji;

  /**
   * Typed as RatingBar, so a view with this id of a different class fails at bind with
   * ClassCastException instead of a null check.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvStarReview;

  private RatingSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmoji,
      @NonNull RatingBar ratingBar, @NonNull TextView tvStarReview) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
    this.ratingBar = ratingBar;
    this.tvStarReview = tvStarReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand afterwards. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static RatingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: a missing img_emoji hides any
      // later absences.
      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_star_review;
      TextView tvStarReview = ViewBindings.findChildViewById(rootView, id);
      if (tvStarReview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RatingSurveyBinding((ConstraintLayout) rootView, imgEmoji, ratingBar,
          tvStarReview);
    }
    // For a missing ratingBar the message ends in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
