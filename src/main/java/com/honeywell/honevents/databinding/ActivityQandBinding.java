/*
 * Gives typed, non-null access to the views of the activity_qand layout: a button, a RecyclerView,
 * two text views and the nested toolbar binding. inflate builds the tree and always goes through
 * bind. bind resolves the ids in a fixed order and constructs the binding only when all five are
 * found; otherwise it throws, naming the first missing id.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityQandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAskQue;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvQnaListing;

  @NonNull
  public final TextView tvQnaAsk;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityQandBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAskQue,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvQnaListing,
      @NonNull TextView tvQnaAsk, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.btnAskQue = btnAskQue;
    this.include = include;
    this.rvQnaListing = rvQnaListing;
    this.tvQnaAsk = tvQnaAsk;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs. The
    // parent is used only for layout params, and attaching is done by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ask_que;
      Button btnAskQue = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQue == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only its binding is kept; SecondaryToolbarBinding.bind
      // then handles the views inside it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_qna_listing;
      RecyclerView rvQnaListing = ViewBindings.findChildViewById(rootView, id);
      if (rvQnaListing == null) {
        break missingId;
      }

      id = R.id.tv_qna_ask;
      TextView tvQnaAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaAsk == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The root cast requires the top view of activity_qand to be a ConstraintLayout.
      return new ActivityQandBinding((ConstraintLayout) rootView, btnAskQue, binding_include,
          rvQnaListing, tvQnaAsk, tvSuggest);
    }
    // For example, if btn_ask_que and include exist but rv_qna_listing does not, id still holds
    // R.id.rv_qna_listing here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
