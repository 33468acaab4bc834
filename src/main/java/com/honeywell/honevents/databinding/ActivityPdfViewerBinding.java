/*
 * Binds the activity_pdf_viewer layout, whose single required child is a WebView. inflate turns
 * the resource into a view tree and passes it to bind. bind finds the WebView by ID and throws a
 * NullPointerException naming the ID if it is missing. Otherwise it wraps the root and the WebView
 * in a holder whose fields are final.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvPdfview;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvPdfview) {
    this.rootView = rootView;
    this.wvPdfview = wvPdfview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wv_pdfview;
      // Only the root's descendants are searched, never the root itself, so the WebView must sit
      // below the ConstraintLayout root.
      WebView wvPdfview = ViewBindings.findChildViewById(rootView, id);
      if (wvPdfview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a
      // ConstraintLayout.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, wvPdfview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of wv_pdfview, which points straight to the
    // layout entry that failed to match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
