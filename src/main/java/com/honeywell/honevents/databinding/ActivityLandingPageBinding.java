/*
 * Maps the activity_landing_page layout onto typed fields: two login buttons, an image and two
 * text views. The inflate overloads create the view tree and hand its root to bind. bind checks
 * that each of the five child ids is present before building the instance. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * The constructor is private, so a holder only comes from bind, and all five fields are set.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustomerLogin;

  @NonNull
  public final Button btnEmployeeLogin;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView39;

  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomerLogin, @NonNull Button btnEmployeeLogin,
      @NonNull ImageView imageView13, @NonNull TextView textView34, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.btnCustomerLogin = btnCustomerLogin;
    this.btnEmployeeLogin = btnEmployeeLogin;
    this.imageView13 = imageView13;
    this.textView34 = textView34;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching, if
    // asked for, happens on the next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this block with id still naming
    // that view. For example, a missing btn_employee_login leaves id at R.id.btn_employee_login
    // even though btn_customer_login was found.
    missingId: {
      id = R.id.btn_customer_login;
      Button btnCustomerLogin = ViewBindings.findChildViewById(rootView, R.id.btn_customer_login);
      if (btnCustomerLogin == null) {
        break missingId;
      }

      id = R.id.btn_employee_login;
      Button btnEmployeeLogin = ViewBindings.findChildViewById(rootView, R.id.btn_employee_login);
      if (btnEmployeeLogin == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, R.id.textView34);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityLandingPageBinding((ConstraintLayout) rootView, btnCustomerLogin,
          btnEmployeeLogin, imageView13, textView34, textView39);
    }
    // Reached only through a break; converts the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
