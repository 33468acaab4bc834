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

public final class LayoutMediaImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownloadImage;

  @NonNull
  public final ImageView imgImageThumnail;

  @NonNull
  public final TextView tvImagename;

  private LayoutMediaImageItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownloadImage, @NonNull ImageView imgImageThumnail,
      @NonNull TextView tvImagename) {
    this.rootView = rootView;
    this.btnDownloadImage = btnDownloadImage;
    this.imgImageThumnail = imgImageThumnail;
    this.tvImagename = tvImagename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root even when it has just been added to parent, because inflate
    // above was called with attach false.
    return bind(root);
  }

  @NonNull
  public static LayoutMediaImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download_image;
      ImageView btnDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage == null) {
        break missingId;
      }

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

      // Argument order matches the constructor's parameters; the two ImageView fields would still
      // compile if swapped.
      return new LayoutMediaImageItemBinding((CardView) rootView, btnDownloadImage, imgImageThumnail,
          tvImagename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
