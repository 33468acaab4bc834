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

public final class LayoutMediaAudioItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Although named as a button, it is bound as an ImageView, so the layout must hold an ImageView
   * or a subclass under btn_download_audio.
   */
  @NonNull
  public final ImageView btnDownloadAudio;

  @NonNull
  public final ImageView imgAudioThumnail;

  @NonNull
  public final ImageView imgPlaybtn;

  @NonNull
  public final TextView tvAudioname;

  private LayoutMediaAudioItemBinding(@NonNull CardView rootView,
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
  public static LayoutMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root stays detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaAudioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download_audio;
      ImageView btnDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAudio == null) {
        break missingId;
      }

      // Example: if btn_download_audio was found but img_audio_thumnail was not, the break leaves
      // id at R.id.img_audio_thumnail and the play button and name lookups are skipped.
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

      // The root cast happens only after all four lookups succeed; a non-CardView root then fails
      // with ClassCastException.
      return new LayoutMediaAudioItemBinding((CardView) rootView, btnDownloadAudio,
          imgAudioThumnail, imgPlaybtn, tvAudioname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
