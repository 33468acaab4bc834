/*
 * Binds the layout_social_media_item layout, a CardView with one image and two text views, to
 * typed fields. inflate produces the view tree and calls bind. bind finds img_media, tv_medialink
 * and tv_medianame in that order and builds the instance only when all three exist. The first one
 * missing ends the search and is named in a NullPointerException.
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

public final class LayoutSocialMediaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final TextView tvMedialink;

  @NonNull
  public final TextView tvMedianame;

  private LayoutSocialMediaItemBinding(@NonNull CardView rootView, @NonNull ImageView imgMedia,
      @NonNull TextView tvMedialink, @NonNull TextView tvMedianame) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.tvMedialink = tvMedialink;
    this.tvMedianame = tvMedianame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialMediaItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.img_media;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      // If img_media was found but tv_medialink is missing, the break leaves id at
      // R.id.tv_medialink and tv_medianame is not looked up.
      id = R.id.tv_medialink;
      TextView tvMedialink = ViewBindings.findChildViewById(rootView, id);
      if (tvMedialink == null) {
        break missingId;
      }

      id = R.id.tv_medianame;
      TextView tvMedianame = ViewBindings.findChildViewById(rootView, id);
      if (tvMedianame == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new LayoutSocialMediaItemBinding((CardView) rootView, imgMedia, tvMedialink,
          tvMedianame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
