/*
 * Binds the PDF media item layout to typed fields. inflate builds the tree from
 * R.layout.layout_media_pdf_item and passes it to bind, which finds two image views and a name
 * text by id under the root CardView. Both inflate overloads funnel into bind, so its checks
 * decide whether a binding exists at all: it either returns with all three children set or throws.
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

public final class LayoutMediaPdfItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnPdfAudio;

  @NonNull
  public final ImageView imgPdfThumnail;

  @NonNull
  public final TextView tvPdfname;

  private LayoutMediaPdfItemBinding(@NonNull CardView rootView, @NonNull ImageView btnPdfAudio,
      @NonNull ImageView imgPdfThumnail, @NonNull TextView tvPdfname) {
    this.rootView = rootView;
    this.btnPdfAudio = btnPdfAudio;
    this.imgPdfThumnail = imgPdfThumnail;
    this.tvPdfname = tvPdfname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the layout params from
    // parent while leaving the attach decision to the caller.
    View root = inflater.inflate(R.layout.layout_media_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPdfItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btn_pdf_audio, then img_pdf_thumnail, then tv_pdfname. If
    // several ids are missing, only the first one reached is reported.
    missingId: {
      id = R.id.btn_pdf_audio;
      ImageView btnPdfAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfAudio == null) {
        break missingId;
      }

      id = R.id.img_pdf_thumnail;
      ImageView imgPdfThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfThumnail == null) {
        break missingId;
      }

      id = R.id.tv_pdfname;
      TextView tvPdfname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfname == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView. Any other root type fails
      // here with a ClassCastException.
      return new LayoutMediaPdfItemBinding((CardView) rootView, btnPdfAudio, imgPdfThumnail,
          tvPdfname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
