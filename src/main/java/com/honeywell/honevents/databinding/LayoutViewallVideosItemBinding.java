/*
 * Maps the video-list card layout to typed fields: a CardView root, three ImageViews, a TextView
 * and a plain View. Views come from inflate with layout_viewall_videos_item, or from an existing
 * tree passed to bind. bind finds each required child and stops at the first one it can't find. It
 * turns that id into a resource name for the exception, so a binding exists only when all five
 * views were found.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutViewallVideosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownloadVideo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgVideoThumbnail;

  @NonNull
  public final TextView tvVideoname;

  /**
   * Typed as plain View, so any widget class under the id view9 satisfies the lookup and no
   * narrower cast is made.
   */
  @NonNull
  public final View view9;

  private LayoutViewallVideosItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownloadVideo, @NonNull ImageView imageView6,
      @NonNull ImageView imgVideoThumbnail, @NonNull TextView tvVideoname, @NonNull View view9) {
    this.rootView = rootView;
    this.btnDownloadVideo = btnDownloadVideo;
    this.imageView6 = imageView6;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.tvVideoname = tvVideoname;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewallVideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * after inflating.
   */
  @NonNull
  public static LayoutViewallVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewall_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewallVideosItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download_video;
      ImageView btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      // Each lookup result is cast to its local variable's type at assignment. A view with id
      // imageView6 that is not an ImageView throws ClassCastException rather than the missing-view
      // message.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_video_thumbnail;
      ImageView imgVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_videoname;
      TextView tvVideoname = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoname == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds is the constructor reached with all five views.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new LayoutViewallVideosItemBinding((CardView) rootView, btnDownloadVideo, imageView6,
          imgVideoThumbnail, tvVideoname, view9);
    }
    // If img_video_thumbnail were the first absent view, the message would end in
    // id/img_video_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
