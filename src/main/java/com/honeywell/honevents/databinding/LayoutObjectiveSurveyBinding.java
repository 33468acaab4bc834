/*
 * Binds the objective survey option layout: a CardView root holding a rating icon, a radio button,
 * an options text and a plain view. inflate reads R.layout.layout_objective_survey and passes the
 * tree to bind, which checks four children by id. cardViewNotify is not searched for; it is the
 * root itself, so cardViewNotify and getRoot() return the same object.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutObjectiveSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set in bind by casting the root rather than found by id.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ImageView imgRatingIcon;

  @NonNull
  public final RadioButton surveyRadioButton;

  @NonNull
  public final TextView tvSurveyOptions;

  @NonNull
  public final View view13;

  private LayoutObjectiveSurveyBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewNotify, @NonNull ImageView imgRatingIcon,
      @NonNull RadioButton surveyRadioButton, @NonNull TextView tvSurveyOptions,
      @NonNull View view13) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.imgRatingIcon = imgRatingIcon;
    this.surveyRadioButton = surveyRadioButton;
    this.tvSurveyOptions = tvSurveyOptions;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutObjectiveSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutObjectiveSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_objective_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutObjectiveSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, so this step cannot fail and records no id. A missing id can
      // only come from the four lookups that follow.
      CardView cardViewNotify = (CardView) rootView;

      // The lookup order img_rating_icon, survey_radioButton, tv_survey_options, view13 decides
      // which id is reported when more than one is missing.
      id = R.id.img_rating_icon;
      ImageView imgRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingIcon == null) {
        break missingId;
      }

      id = R.id.survey_radioButton;
      RadioButton surveyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_survey_options;
      TextView tvSurveyOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyOptions == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts target the same object, so
      // both fields point at one CardView.
      return new LayoutObjectiveSurveyBinding((CardView) rootView, cardViewNotify, imgRatingIcon,
          surveyRadioButton, tvSurveyOptions, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
