/*
 * Gives typed, non-null access to the views of the activity_qrscanner layout: two image views, a
 * FrameLayout and two text views, with no nested binding. inflate builds the tree and passes it to
 * bind. bind looks up the five children by id in order and constructs the binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityQrscannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Only the reference is held; nothing in this class adds children to this FrameLayout.
   */
  @NonNull
  public final FrameLayout contentScanner;

  @NonNull
  public final ImageView imgVwScanFlash;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so instances come only from bind, after all five lookups have passed.
   */
  private ActivityQrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull FrameLayout contentScanner,
      @NonNull ImageView imgVwScanFlash, @NonNull TextView textView13,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentScanner = contentScanner;
    this.imgVwScanFlash = imgVwScanFlash;
    this.textView13 = textView13;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which the
    // cast in bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids here mix naming styles, such as closeImage and imgVw_scan_flash; each R.id
      // constant must match the id in the layout exactly.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_scanner;
      FrameLayout contentScanner = ViewBindings.findChildViewById(rootView, id);
      if (contentScanner == null) {
        break missingId;
      }

      id = R.id.imgVw_scan_flash;
      ImageView imgVwScanFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgVwScanFlash == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // All five views were found; the cast fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityQrscannerBinding((ConstraintLayout) rootView, closeImage, contentScanner,
          imgVwScanFlash, textView13, textView16);
    }
    // For example, if only textView16 is missing, the first four lookups pass, id holds
    // R.id.textView16, and the message ends with id/textView16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
