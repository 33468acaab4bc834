/*
 * Gives typed access to the views of the polling screen: a done control, a toolbar include, a
 * RecyclerView and a question label. The inflate methods inflate the layout and defer to bind.
 * bind looks up the four children in order and stops at the first missing one. On success, the
 * private constructor receives the root cast to ConstraintLayout together with the found views.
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

public final class ActivitySurveyPollingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPollingDone;

  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * This holds the same ConstraintLayout as rootView. bind derives it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSurveyPolling;

  @NonNull
  public final RecyclerView rvPolling;

  @NonNull
  public final TextView tvSurveyPollingQuestion;

  private ActivitySurveyPollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPollingDone, @NonNull SecondaryToolbarBinding include,
      @NonNull ConstraintLayout layoutSurveyPolling, @NonNull RecyclerView rvPolling,
      @NonNull TextView tvSurveyPollingQuestion) {
    this.rootView = rootView;
    this.btnPollingDone = btnPollingDone;
    this.include = include;
    this.layoutSurveyPolling = layoutSurveyPolling;
    this.rvPolling = rvPolling;
    this.tvSurveyPollingQuestion = tvSurveyPollingQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyPollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does the attaching, which is why a null
    // parent with attachToParent set to true fails.
    View root = inflater.inflate(R.layout.activity_survey_polling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyPollingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if btn_polling_done, the include and rv_polling are found but
    // tv_survey_polling_question is missing, id was last set to that ID, so the exception names
    // id/tv_survey_polling_question.
    missingId: {
      id = R.id.btn_polling_done;
      TextView btnPollingDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPollingDone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      ConstraintLayout layoutSurveyPolling = (ConstraintLayout) rootView;

      id = R.id.rv_polling;
      // The result is cast to the variable's type. A view with this ID that is not a RecyclerView
      // would throw a ClassCastException.
      RecyclerView rvPolling = ViewBindings.findChildViewById(rootView, id);
      if (rvPolling == null) {
        break missingId;
      }

      id = R.id.tv_survey_polling_question;
      TextView tvSurveyPollingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyPollingQuestion == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ActivitySurveyPollingBinding((ConstraintLayout) rootView, btnPollingDone,
          binding_include, layoutSurveyPolling, rvPolling, tvSurveyPollingQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
