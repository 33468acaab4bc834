/*
 * Holds typed references to the activity_login layout: a back image, a linear container and a
 * WebView. The inflate overloads create the layout and pass its root to bind. bind requires all
 * three ids, checked in the order btn_stback, loginLayoutId, login_view. If one is missing it
 * throws a NullPointerException naming the first absent id.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStback;

  @NonNull
  public final LinearLayout loginLayoutId;

  @NonNull
  public final WebView loginView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnStback,
      @NonNull LinearLayout loginLayoutId, @NonNull WebView loginView) {
    this.rootView = rootView;
    this.btnStback = btnStback;
    this.loginLayoutId = loginLayoutId;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a failure on login_view means the first two passed, and id then still
    // holds R.id.login_view.
    missingId: {
      id = R.id.btn_stback;
      ImageView btnStback = ViewBindings.findChildViewById(rootView, R.id.btn_stback);
      if (btnStback == null) {
        break missingId;
      }

      id = R.id.loginLayoutId;
      LinearLayout loginLayoutId = ViewBindings.findChildViewById(rootView, R.id.loginLayoutId);
      if (loginLayoutId == null) {
        break missingId;
      }

      id = R.id.login_view;
      WebView loginView = ViewBindings.findChildViewById(rootView, R.id.login_view);
      if (loginView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnStback, loginLayoutId,
          loginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
