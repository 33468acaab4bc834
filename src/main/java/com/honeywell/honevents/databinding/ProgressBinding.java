/*
 * Binds the progress layout, whose RelativeLayout root also serves as the loading panel, together
 * with its single ProgressBar. inflate builds the tree from the progress layout and calls bind.
 * bind needs only progressBarId to be present.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so showing or hiding it changes the whole layout.
   */
  @NonNull
  public final RelativeLayout loadingPanelLayoutId;

  @NonNull
  public final ProgressBar progressBarId;

  private ProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingPanelLayoutId, @NonNull ProgressBar progressBarId) {
    this.rootView = rootView;
    this.loadingPanelLayoutId = loadingPanelLayoutId;
    this.progressBarId = progressBarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a root of another type fails with
   * ClassCastException before the ProgressBar is checked.
   */
  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // The root layout doubles as the loading panel.
    RelativeLayout loadingPanelLayoutId = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only required child, so this is the only id that can appear in the exception.
      id = R.id.progressBarId;
      ProgressBar progressBarId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarId == null) {
        break missingId;
      }

      // rootView and loadingPanelLayoutId are passed the same reference.
      return new ProgressBinding((RelativeLayout) rootView, loadingPanelLayoutId, progressBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
