/*
 * Gives typed access to the views of the survey layout so callers need no lookups of their own.
 * Both inflate overloads build the layout and pass its root to bind, which finds each required
 * child by ID, wraps the toolbar include in its own binding, and hands everything to the private
 * constructor. Only bind calls that constructor, so any instance that exists has every field set
 * and non-null.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSurveySubmit;

  @NonNull
  public final ConstraintLayout cstSurver;

  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutSurvey;

  @NonNull
  public final TextView tvSurveyQuestion;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSurveySubmit, @NonNull ConstraintLayout cstSurver,
      @NonNull SecondaryToolbarBinding include, @NonNull ConstraintLayout layoutSurvey,
      @NonNull TextView tvSurveyQuestion) {
    this.rootView = rootView;
    this.btnSurveySubmit = btnSurveySubmit;
    this.cstSurver = cstSurver;
    this.include = include;
    this.layoutSurvey = layoutSurvey;
    this.tvSurveyQuestion = tvSurveyQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens below. Passing
    // attachToParent as true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if btn_survey_submit is present but cst_surver is absent, id still holds
    // R.id.cst_surver at the break, so the message ends in id/cst_surver. Assigning id before each
    // lookup is what keeps the reported name correct.
    missingId: {
      id = R.id.btn_survey_submit;
      TextView btnSurveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveySubmit == null) {
        break missingId;
      }

      id = R.id.cst_surver;
      ConstraintLayout cstSurver = ViewBindings.findChildViewById(rootView, id);
      if (cstSurver == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is found as a plain View and only then passed to SecondaryToolbarBinding.bind.
      // Any exception from that call propagates before tv_survey_question is checked.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      ConstraintLayout layoutSurvey = (ConstraintLayout) rootView;

      id = R.id.tv_survey_question;
      TextView tvSurveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQuestion == null) {
        break missingId;
      }

      return new ActivitySurveyBinding((ConstraintLayout) rootView, btnSurveySubmit, cstSurver,
          binding_include, layoutSurvey, tvSurveyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
