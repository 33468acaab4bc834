/*
 * Gives typed access to layout layout_checkbox_survey, a CardView root holding a CheckBox and a
 * plain View. bind casts the root before any lookup, then resolves survey_checkBox and view13 in
 * that order, and throws NullPointerException naming the first one absent. inflate only inflates
 * the layout and passes its root to bind.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutCheckboxSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the one
   * card.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final CheckBox surveyCheckBox;

  @NonNull
  public final View view13;

  private LayoutCheckboxSurveyBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewNotify, @NonNull CheckBox surveyCheckBox, @NonNull View view13) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.surveyCheckBox = surveyCheckBox;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkbox_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxSurveyBinding bind(@NonNull View rootView) {
    // The root card itself is cardViewNotify.
    CardView cardViewNotify = (CardView) rootView;

    // Because the cast above runs first, a root that is not a CardView fails with
    // ClassCastException before any child is checked. id records the view being looked up so the
    // thrown message can name it.
    int id;
    missingId: {
      id = R.id.survey_checkBox;
      CheckBox surveyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (surveyCheckBox == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as cardViewNotify.
      return new LayoutCheckboxSurveyBinding((CardView) rootView, cardViewNotify, surveyCheckBox,
          view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
