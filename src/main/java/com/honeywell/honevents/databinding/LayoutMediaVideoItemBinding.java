/*
 * Binds the video media item layout. inflate reads R.layout.layout_media_video_item, and bind
 * collects four child views by id (three images and one text) into final fields next to the root
 * CardView. inflate only builds and optionally attaches the tree, and bind alone validates it, so
 * a returned instance has no null fields.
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

public final class LayoutMediaVideoItemBinding implements ViewBinding {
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

  private LayoutMediaVideoItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownloadVideo, @NonNull ImageView imageView6,
      @NonNull ImageView imgVideoThumbnail, @NonNull TextView tvVideoname) {
    this.rootView = rootView;
    this.btnDownloadVideo = btnDownloadVideo;
    this.imageView6 = imageView6;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.tvVideoname = tvVideoname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. With attachToParent true it is also the container
    // passed to addView, so it must not be null in that case.
    View root = inflater.inflate(R.layout.layout_media_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // below, carrying the id of the view that was not found.
    missingId: {
      id = R.id.btn_download_video;
      ImageView btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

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

      return new LayoutMediaVideoItemBinding((CardView) rootView, btnDownloadVideo, imageView6,
          imgVideoThumbnail, tvVideoname);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like a resource reference rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
