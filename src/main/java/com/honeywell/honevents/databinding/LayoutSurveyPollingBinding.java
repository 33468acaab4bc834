/*
 * Provides typed access to the children of the layout_survey_polling layout, whose root is a
 * CardView: a ProgressBar, two text views and a plain View. Both inflate methods build the view
 * and call bind; bind can also be called directly on an existing view. bind reuses the root as
 * cardViewNotify, finds the other four children in a fixed order, and throws a
 * NullPointerException naming the first one that is absent. Instances come only from bind, so each
 * field is non-null.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutSurveyPollingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, not a child; bind assigns the cast root here and to rootView, so both refer
   * to one object.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ProgressBar progressBarPolling;

  @NonNull
  public final TextView tvPollingOption;

  @NonNull
  public final TextView tvPollingPercentage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view13;

  private LayoutSurveyPollingBinding(@NonNull CardView rootView, @NonNull CardView cardViewNotify,
      @NonNull ProgressBar progressBarPolling, @NonNull TextView tvPollingOption,
      @NonNull TextView tvPollingPercentage, @NonNull View view13) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.progressBarPolling = progressBarPolling;
    this.tvPollingOption = tvPollingOption;
    this.tvPollingPercentage = tvPollingPercentage;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyPollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false and handled below; with attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_survey_polling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyPollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so this field cannot be reported missing; the cast
      // throws ClassCastException first if the root is not a CardView.
      CardView cardViewNotify = (CardView) rootView;

      // id is set before each search so that a break leaves it naming the failing view; for
      // example, a missing progressBar_polling stops binding before any text view is looked up.
      id = R.id.progressBar_polling;
      ProgressBar progressBarPolling = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPolling == null) {
        break missingId;
      }

      id = R.id.tv_pollingOption;
      TextView tvPollingOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPollingOption == null) {
        break missingId;
      }

      id = R.id.tv_pollingPercentage;
      TextView tvPollingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPollingPercentage == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only after the progress bar, both text views and view13 were found.
      return new LayoutSurveyPollingBinding((CardView) rootView, cardViewNotify, progressBarPolling,
          tvPollingOption, tvPollingPercentage, view13);
    }
    // The message uses the resource name, such as one ending in id/tv_pollingPercentage, rather
    // than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
