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

public final class LayoutLinkViewallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The ids img_image_thumnail and tv_imagename are also bound by LayoutMediaImageItemBinding;
   * each binding searches only under the root it was given.
   */
  @NonNull
  public final ImageView imgImageThumnail;

  @NonNull
  public final TextView tvImagename;

  @NonNull
  public final TextView tvWeblink;

  private LayoutLinkViewallBinding(@NonNull CardView rootView, @NonNull ImageView imgImageThumnail,
      @NonNull TextView tvImagename, @NonNull TextView tvWeblink) {
    this.rootView = rootView;
    this.imgImageThumnail = imgImageThumnail;
    this.tvImagename = tvImagename;
    this.tvWeblink = tvWeblink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkViewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the inflated CardView root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_link_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkViewallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.tv_weblink;
      TextView tvWeblink = ViewBindings.findChildViewById(rootView, id);
      if (tvWeblink == null) {
        break missingId;
      }

      return new LayoutLinkViewallBinding((CardView) rootView, imgImageThumnail, tvImagename,
          tvWeblink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id assigned before the break, e.g. R.id.tv_weblink when only the first two
    // lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
