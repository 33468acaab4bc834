/*
 * Binds the layout_qand layout to typed references for its submit button and a text view. inflate
 * creates the view tree and hands it to bind. bind finds both children in a fixed order and
 * returns an instance only when every one of them is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutQandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLocSubmit;

  @NonNull
  public final TextView textView5;

  private LayoutQandBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLocSubmit,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnLocSubmit = btnLocSubmit;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params from it.
    // addView then runs only on request, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_qand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_loc_submit;
      Button btnLocSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLocSubmit == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If btn_loc_submit is found but textView5 is not, the
      // break leaves id at R.id.textView5 and the message names textView5.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutQandBinding((ConstraintLayout) rootView, btnLocSubmit, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
