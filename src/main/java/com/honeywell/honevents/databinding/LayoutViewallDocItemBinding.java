/*
 * Binds the document-list card, a CardView root with three ImageViews and two TextViews, to typed
 * fields. Callers reach it through inflate, which builds the tree from layout_viewall_doc_item, or
 * through bind on a tree they already have. bind looks up each child in turn and builds the
 * binding only when all five are present. The first absent id stops the lookups and is reported by
 * resource name.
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

public final class LayoutViewallDocItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as CardView so callers reach card methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnPdfAudio;

  @NonNull
  public final ImageView imgPdfThumnail;

  @NonNull
  public final ImageView imgSpeakerArrow;

  @NonNull
  public final TextView tvMapdetail;

  @NonNull
  public final TextView tvPdfname;

  private LayoutViewallDocItemBinding(@NonNull CardView rootView, @NonNull ImageView btnPdfAudio,
      @NonNull ImageView imgPdfThumnail, @NonNull ImageView imgSpeakerArrow,
      @NonNull TextView tvMapdetail, @NonNull TextView tvPdfname) {
    this.rootView = rootView;
    this.btnPdfAudio = btnPdfAudio;
    this.imgPdfThumnail = imgPdfThumnail;
    this.imgSpeakerArrow = imgSpeakerArrow;
    this.tvMapdetail = tvMapdetail;
    this.tvPdfname = tvPdfname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are not applied. Use the three-argument form when the target container is
   * known.
   */
  @NonNull
  public static LayoutViewallDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewallDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewall_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewallDocItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first failure breaks out. If both btn_pdf_audio and
      // tv_pdfname were absent, only btn_pdf_audio would appear in the message.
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

      id = R.id.img_speaker_arrow;
      ImageView imgSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerArrow == null) {
        break missingId;
      }

      id = R.id.tv_mapdetail;
      TextView tvMapdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMapdetail == null) {
        break missingId;
      }

      id = R.id.tv_pdfname;
      TextView tvPdfname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfname == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no null is ever stored in a field.
      return new LayoutViewallDocItemBinding((CardView) rootView, btnPdfAudio, imgPdfThumnail,
          imgSpeakerArrow, tvMapdetail, tvPdfname);
    }
    // The id still holds the value set just before the failed lookup, and it is turned into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
