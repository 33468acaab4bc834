package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutLibraryItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnMediaViewall;

  /**
   * The binding sets no adapter or layout manager on this nested list; it only keeps the reference
   * for the caller to configure.
   */
  @NonNull
  public final RecyclerView rvEachMedia;

  @NonNull
  public final TextView tvHeaderMedia;

  private LayoutLibraryItemsBinding(@NonNull CardView rootView,
      @NonNull TextView btnMediaViewall, @NonNull RecyclerView rvEachMedia,
      @NonNull TextView tvHeaderMedia) {
    this.rootView = rootView;
    this.btnMediaViewall = btnMediaViewall;
    this.rvEachMedia = rvEachMedia;
    this.tvHeaderMedia = tvHeaderMedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the CardView root, which the cast in
    // bind depends on; attaching to parent happens afterwards if asked.
    View root = inflater.inflate(R.layout.layout_library_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_media_viewall;
      TextView btnMediaViewall = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaViewall == null) {
        break missingId;
      }

      id = R.id.rv_each_media;
      RecyclerView rvEachMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvEachMedia == null) {
        break missingId;
      }

      id = R.id.tv_header_media;
      TextView tvHeaderMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMedia == null) {
        break missingId;
      }

      return new LayoutLibraryItemsBinding((CardView) rootView, btnMediaViewall, rvEachMedia,
          tvHeaderMedia);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing header text gives a message ending in id/tv_header_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
