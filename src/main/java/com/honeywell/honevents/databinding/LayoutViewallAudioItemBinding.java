/*
 * Wraps one inflated audio-list card and holds its root CardView and four child views in final
 * fields, so callers don't look them up again. Both inflate overloads build the tree from
 * layout_viewall_audio_item and pass it to bind. Code that already has an inflated tree can call
 * bind directly. The constructor is reached only through bind, which checks every required child
 * first. So a returned binding never has an absent field, and a missing child ends in an exception
 * instead.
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

public final class LayoutViewallAudioItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownloadAudio;

  @NonNull
  public final ImageView imgAudioThumnail;

  @NonNull
  public final ImageView imgPlaybtn;

  @NonNull
  public final TextView tvAudioname;

  /**
   * Private, so every instance passes the lookups in bind first; the arguments are stored exactly
   * as given.
   */
  private LayoutViewallAudioItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownloadAudio, @NonNull ImageView imgAudioThumnail,
      @NonNull ImageView imgPlaybtn, @NonNull TextView tvAudioname) {
    this.rootView = rootView;
    this.btnDownloadAudio = btnDownloadAudio;
    this.imgAudioThumnail = imgAudioThumnail;
    this.imgPlaybtn = imgPlaybtn;
    this.tvAudioname = tvAudioname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewallAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewallAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters, and the inflater is told not
    // to attach. Attaching happens in the next step, so with attachToParent true the parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_viewall_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewallAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download_audio;
      ImageView btnDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_thumnail;
      ImageView imgAudioThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioThumnail == null) {
        break missingId;
      }

      id = R.id.img_playbtn;
      ImageView imgPlaybtn = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybtn == null) {
        break missingId;
      }

      id = R.id.tv_audioname;
      TextView tvAudioname = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioname == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutViewallAudioItemBinding((CardView) rootView, btnDownloadAudio,
          imgAudioThumnail, imgPlaybtn, tvAudioname);
    }
    // getResourceName returns the package-qualified name, so a missing tv_audioname gives a
    // message ending in id/tv_audioname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
