/*
 * Gives typed, non-null access to the views of the activity_qandadetail layout. These are three
 * image views named as delete, edit and email buttons, a nested ConstraintLayout, two plain image
 * views, a scroll view, five text views and the nested toolbar binding. Callers get an instance
 * only through inflate or bind; inflate builds the tree and delegates to bind, which resolves the
 * thirteen children in the order listed and hands them to the private constructor. If any one is
 * absent, bind throws with that id's resource name, so the binding is never built with a missing
 * view.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityQandadetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnQnaDetDelete;

  @NonNull
  public final ImageView btnQnaDetEdit;

  @NonNull
  public final ImageView btnQnaDetEmail;

  /**
   * The nested ConstraintLayout with id constraintLayout6, separate from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAdminAnswer;

  @NonNull
  public final TextView tvQnaDetAnswer;

  @NonNull
  public final TextView tvQnaDetDate;

  @NonNull
  public final TextView tvQnaDetQuestion;

  @NonNull
  public final TextView tvQnaDetTime;

  /**
   * Argument order matches the call at the end of bind. The parameters are positional and several
   * share a type, so swapping two ImageView or TextView arguments would still compile and bind the
   * wrong views.
   */
  private ActivityQandadetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnQnaDetDelete, @NonNull ImageView btnQnaDetEdit,
      @NonNull ImageView btnQnaDetEmail, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull SecondaryToolbarBinding include, @NonNull ScrollView scrollView2,
      @NonNull TextView tvAdminAnswer, @NonNull TextView tvQnaDetAnswer,
      @NonNull TextView tvQnaDetDate, @NonNull TextView tvQnaDetQuestion,
      @NonNull TextView tvQnaDetTime) {
    this.rootView = rootView;
    this.btnQnaDetDelete = btnQnaDetDelete;
    this.btnQnaDetEdit = btnQnaDetEdit;
    this.btnQnaDetEmail = btnQnaDetEmail;
    this.constraintLayout6 = constraintLayout6;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.include = include;
    this.scrollView2 = scrollView2;
    this.tvAdminAnswer = tvAdminAnswer;
    this.tvQnaDetAnswer = tvQnaDetAnswer;
    this.tvQnaDetDate = tvQnaDetDate;
    this.tvQnaDetQuestion = tvQnaDetQuestion;
    this.tvQnaDetTime = tvQnaDetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root is detached and inflated without a
   * parent's layout params.
   */
  @NonNull
  public static ActivityQandadetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQandadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, not the
    // parent, so bind gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_qandadetail, parent, false);
    // addView needs a non-null parent, so a caller passing true must also pass parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQandadetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after any break it names exactly the view that
    // failed; the code after the block runs only on such a break.
    missingId: {
      id = R.id.btn_qna_det_delete;
      ImageView btnQnaDetDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnQnaDetDelete == null) {
        break missingId;
      }

      id = R.id.btn_qna_det_edit;
      ImageView btnQnaDetEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnQnaDetEdit == null) {
        break missingId;
      }

      id = R.id.btn_qna_det_email;
      ImageView btnQnaDetEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnQnaDetEmail == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      // The id search goes down through nested children, so views inside constraintLayout6 or any
      // other group are found the same way as direct children.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining lookups; if one of them fails, this binding is dropped along
      // with the rest.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_admin_answer;
      TextView tvAdminAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAnswer == null) {
        break missingId;
      }

      id = R.id.tv_qna_det_answer;
      TextView tvQnaDetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaDetAnswer == null) {
        break missingId;
      }

      id = R.id.tv_qna_det_date;
      TextView tvQnaDetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaDetDate == null) {
        break missingId;
      }

      id = R.id.tv_qna_det_question;
      TextView tvQnaDetQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaDetQuestion == null) {
        break missingId;
      }

      id = R.id.tv_qna_det_time;
      TextView tvQnaDetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaDetTime == null) {
        break missingId;
      }

      // Reaching this return means all thirteen lookups succeeded; the cast requires the root of
      // activity_qandadetail to be a ConstraintLayout.
      return new ActivityQandadetailBinding((ConstraintLayout) rootView, btnQnaDetDelete,
          btnQnaDetEdit, btnQnaDetEmail, constraintLayout6, imageView20, imageView21, binding_include,
          scrollView2, tvAdminAnswer, tvQnaDetAnswer, tvQnaDetDate, tvQnaDetQuestion, tvQnaDetTime);
    }
    // getResourceName gives the full name, such as package:id/tv_admin_answer when that view is
    // the first one absent, and the NullPointerException carries that name so the layout can be
    // checked against this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
