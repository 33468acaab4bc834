/*
 * Binds the puzzle item layout, whose CardView root contains one constraint layout found by id.
 * With a single lookup, bind skips the labeled block used by larger bindings and checks that view
 * directly, throwing with its resource name if it is absent.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutPuzzleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind takes it from the root by cast rather
   * than by lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  private LayoutPuzzleItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ConstraintLayout constraintLayout2) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.constraintLayout2 = constraintLayout2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPuzzleItemBinding bind(@NonNull View rootView) {
    // The cast assumes the inflated root is a CardView. A different root type fails with a
    // ClassCastException before any lookup.
    CardView cardview = (CardView) rootView;

    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView,
        R.id.constraintLayout2);
    if (constraintLayout2 == null) {
      // The id is a constant here, so the message can only ever name constraintLayout2.
      String missingId = rootView.getResources().getResourceName(R.id.constraintLayout2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPuzzleItemBinding((CardView) rootView, cardview, constraintLayout2);
  }
}
