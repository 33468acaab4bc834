/*
 * Binds the views of the media link item layout to typed fields. inflate builds the view tree from
 * R.layout.layout_media_link_item and hands it to bind. bind looks up the thumbnail image and the
 * name text by id beneath the root and wraps them together with the root CardView. Both inflate
 * overloads end in bind, so every field is non-null once an instance exists.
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

public final class LayoutMediaLinkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgImageThumnail;

  @NonNull
  public final TextView tvImagename;

  private LayoutMediaLinkItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgImageThumnail, @NonNull TextView tvImagename) {
    this.rootView = rootView;
    this.imgImageThumnail = imgImageThumnail;
    this.tvImagename = tvImagename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it, and attaching happens
    // separately below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so when a lookup fails and the block is left, the
    // message names exactly that missing view.
    missingId: {
      id = R.id.img_image_thumnail;
      ImageView imgImageThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgImageThumnail == null) {
        break missingId;
      }

      id = R.id.tv_imagename;
      TextView tvImagename = ViewBindings.findChildViewById(rootView, id);
      if (tvImagename == null) {
        break missingId;
      }

      return new LayoutMediaLinkItemBinding((CardView) rootView, imgImageThumnail, tvImagename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
