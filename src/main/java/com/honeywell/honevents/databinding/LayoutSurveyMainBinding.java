/*
 * Provides direct references to the children of the layout_survey_main layout, whose root must be
 * a CardView. The inflate methods create the view and pass it to bind, which finds an image, a
 * plain view and two text views by ID. A missing child makes bind throw a NullPointerException
 * naming that ID, so callers never get a partly filled instance.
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

public final class LayoutSurveyMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView7;

  /**
   * Held as a plain View rather than an ImageView, so image-specific calls need a cast by the
   * caller.
   */
  @NonNull
  public final View imgSurveyCheck;

  @NonNull
  public final TextView tvPollingLive;

  @NonNull
  public final TextView tvSurveytitle;

  private LayoutSurveyMainBinding(@NonNull CardView rootView, @NonNull ImageView imageView7,
      @NonNull View imgSurveyCheck, @NonNull TextView tvPollingLive,
      @NonNull TextView tvSurveytitle) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imgSurveyCheck = imgSurveyCheck;
    this.tvPollingLive = tvPollingLive;
    this.tvSurveytitle = tvSurveytitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters without attaching; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_survey_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // ID that was not found; the order below decides which view is named when several are missing.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_survey_check;
      View imgSurveyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveyCheck == null) {
        break missingId;
      }

      // If imageView7 and img_survey_check are found but tv_polling_live is not, id stays
      // R.id.tv_polling_live and tv_surveytitle is never searched for.
      id = R.id.tv_polling_live;
      TextView tvPollingLive = ViewBindings.findChildViewById(rootView, id);
      if (tvPollingLive == null) {
        break missingId;
      }

      id = R.id.tv_surveytitle;
      TextView tvSurveytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveytitle == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a CardView.
      return new LayoutSurveyMainBinding((CardView) rootView, imageView7, imgSurveyCheck,
          tvPollingLive, tvSurveytitle);
    }
    // The exception text names the resource by package:id/entry form, for example ending in
    // id/tv_surveytitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
