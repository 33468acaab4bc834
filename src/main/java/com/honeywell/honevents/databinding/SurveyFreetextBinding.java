/*
 * Binds the free-text survey layout: a ConstraintLayout root, a count TextView and an editable
 * field. inflate builds it from survey_freetext and hands it to bind. bind requires both children
 * and throws with the name of the first one missing.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class SurveyFreetextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCharcount;

  /**
   * Despite the tv prefix, this field is an EditText, so it accepts input; a plain TextView under
   * this id fails bind with ClassCastException.
   */
  @NonNull
  public final EditText tvSurveyFreeText;

  private SurveyFreetextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCharcount,
      @NonNull EditText tvSurveyFreeText) {
    this.rootView = rootView;
    this.tvCharcount = tvCharcount;
    this.tvSurveyFreeText = tvSurveyFreeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFreetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters unless attachToParent is true. In that case it must
   * be non-null, because it is added with addView.
   */
  @NonNull
  public static SurveyFreetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_freetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFreetextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_charcount is checked first, so if both children are absent only tv_charcount is
      // reported.
      id = R.id.tv_charcount;
      TextView tvCharcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharcount == null) {
        break missingId;
      }

      id = R.id.tv_survey_free_text;
      EditText tvSurveyFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyFreeText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; both children are known to be non-null here.
      return new SurveyFreetextBinding((ConstraintLayout) rootView, tvCharcount, tvSurveyFreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
