/*
 * Gives typed access to the views of the main survey screen: a toolbar include, a RecyclerView and
 * a question label. The inflate overloads create the layout and delegate to bind. bind checks the
 * children in a fixed order and throws on the first one that is missing, so a constructed binding
 * never holds a null view.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivitySurveyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * This is the same instance as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutSurveyMain;

  @NonNull
  public final RecyclerView rvSurveyMain;

  @NonNull
  public final TextView tvQuestionLbl;

  private ActivitySurveyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryToolbarBinding include, @NonNull ConstraintLayout layoutSurveyMain,
      @NonNull RecyclerView rvSurveyMain, @NonNull TextView tvQuestionLbl) {
    this.rootView = rootView;
    this.include = include;
    this.layoutSurveyMain = layoutSurveyMain;
    this.rvSurveyMain = rvSurveyMain;
    this.tvQuestionLbl = tvQuestionLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if the include is missing, the block exits on the first check with id equal to
    // R.id.include, and the message names id/include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar view is wrapped before rv_survey_main is looked up, so a failure inside that
      // wrapping surfaces first.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      ConstraintLayout layoutSurveyMain = (ConstraintLayout) rootView;

      id = R.id.rv_survey_main;
      RecyclerView rvSurveyMain = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyMain == null) {
        break missingId;
      }

      id = R.id.tv_question_lbl;
      TextView tvQuestionLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLbl == null) {
        break missingId;
      }

      return new ActivitySurveyMainBinding((ConstraintLayout) rootView, binding_include,
          layoutSurveyMain, rvSurveyMain, tvQuestionLbl);
    }
    // getResourceName turns the numeric ID back into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
