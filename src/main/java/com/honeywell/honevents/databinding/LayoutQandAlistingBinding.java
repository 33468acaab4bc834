/*
 * Inflates the layout_qand_alisting layout, or wraps a view already inflated from it, and exposes
 * its RecyclerView as a typed field. Both inflate overloads end in bind. bind looks up the single
 * required child and either returns a new instance holding the root and that child, or throws a
 * NullPointerException naming the missing id.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutQandAlistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQnalisting;

  private LayoutQandAlistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQnalisting) {
    this.rootView = rootView;
    this.rvQnalisting = rvQnalisting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQandAlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQandAlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned root stays the inflated view. attachToParent true then needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_qand_alisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQandAlistingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_qnalisting;
      RecyclerView rvQnalisting = ViewBindings.findChildViewById(rootView, id);
      if (rvQnalisting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutQandAlistingBinding((ConstraintLayout) rootView, rvQnalisting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
