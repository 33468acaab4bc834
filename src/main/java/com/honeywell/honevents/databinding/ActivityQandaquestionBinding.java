/*
 * Gives typed, non-null access to the views of the activity_qandaquestion layout: three TextViews,
 * one of them named as a submit button, an EditText and the nested toolbar binding. inflate builds
 * the tree and passes it to bind. bind looks up the five children in order and constructs the
 * binding only when all are found; otherwise it throws, naming the first missing id.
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

public final class ActivityQandaquestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although named as a button; if the view with this id is not a TextView, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnQnaSubmit;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final TextView tvAskQueLbl;

  @NonNull
  public final TextView tvQnaCharcount;

  /**
   * An EditText despite the tv prefix; this is the field that holds the text the user types.
   */
  @NonNull
  public final EditText tvQnaQuestionText;

  private ActivityQandaquestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnQnaSubmit, @NonNull SecondaryToolbarBinding include,
      @NonNull TextView tvAskQueLbl, @NonNull TextView tvQnaCharcount,
      @NonNull EditText tvQnaQuestionText) {
    this.rootView = rootView;
    this.btnQnaSubmit = btnQnaSubmit;
    this.include = include;
    this.tvAskQueLbl = tvAskQueLbl;
    this.tvQnaCharcount = tvQnaCharcount;
    this.tvQnaQuestionText = tvQnaQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQandaquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQandaquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; attaching, if asked for, happens
    // through addView with a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_qandaquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQandaquestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_qna_submit;
      TextView btnQnaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnQnaSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining lookups; if one of them fails, this binding is dropped with the
      // rest.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.tv_ask_que_lbl;
      TextView tvAskQueLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQueLbl == null) {
        break missingId;
      }

      id = R.id.tv_qna_charcount;
      TextView tvQnaCharcount = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaCharcount == null) {
        break missingId;
      }

      id = R.id.tv_qna_question_text;
      // Assigned to EditText, so a view with this id of another type would fail here with
      // ClassCastException rather than with the missing-view error.
      EditText tvQnaQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaQuestionText == null) {
        break missingId;
      }

      return new ActivityQandaquestionBinding((ConstraintLayout) rootView, btnQnaSubmit,
          binding_include, tvAskQueLbl, tvQnaCharcount, tvQnaQuestionText);
    }
    // For example, with tv_qna_charcount missing, the lookups stop after tv_ask_que_lbl, id holds
    // R.id.tv_qna_charcount, and the message ends with id/tv_qna_charcount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
