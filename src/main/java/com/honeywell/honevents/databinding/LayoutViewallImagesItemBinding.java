/*
 * Gives typed access to the image-list card: a CardView root, a download ImageView, a thumbnail
 * ImageView and a name TextView. inflate creates the tree from layout_viewall_images_item and
 * forwards it to bind. bind refuses to build a binding unless all three children are found. It
 * throws with the first missing resource name, so no field can be null afterwards.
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

public final class LayoutViewallImagesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnImageViewallDownload;

  @NonNull
  public final ImageView imgImageViewallThumnail;

  @NonNull
  public final TextView tvImageViewallName;

  private LayoutViewallImagesItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnImageViewallDownload, @NonNull ImageView imgImageViewallThumnail,
      @NonNull TextView tvImageViewallName) {
    this.rootView = rootView;
    this.btnImageViewallDownload = btnImageViewallDownload;
    this.imgImageViewallThumnail = imgImageViewallThumnail;
    this.tvImageViewallName = tvImageViewallName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewallImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewallImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewall_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewallImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource name btn__image_viewall_download differs from the field name
      // btnImageViewallDownload. Renaming the id in the layout means changing this constant, not
      // the field.
      id = R.id.btn__image_viewall_download;
      ImageView btnImageViewallDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewallDownload == null) {
        break missingId;
      }

      id = R.id.img_image_viewall_thumnail;
      ImageView imgImageViewallThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgImageViewallThumnail == null) {
        break missingId;
      }

      // As with the first lookup, tv__image_viewall_name is spelled differently from its field
      // tvImageViewallName.
      id = R.id.tv__image_viewall_name;
      TextView tvImageViewallName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageViewallName == null) {
        break missingId;
      }

      // The root cast requires a CardView; a layout whose root has another type fails here with
      // ClassCastException.
      return new LayoutViewallImagesItemBinding((CardView) rootView, btnImageViewallDownload,
          imgImageViewallThumnail, tvImageViewallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
