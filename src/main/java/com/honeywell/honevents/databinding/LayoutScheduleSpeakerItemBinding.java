/*
 * Binds the layout_schedule_speaker_item layout, a CardView holding four text views and two image
 * views, to typed fields. Both inflate overloads feed bind, which resolves the six children in a
 * fixed order. Each lookup must succeed before the next is tried. The constructor runs only after
 * all six are found, so every public field of a returned instance is non-null.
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

public final class LayoutScheduleSpeakerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSpeakerArrow;

  @NonNull
  public final TextView tvFirstletter;

  @NonNull
  public final TextView tvScheduleDetailBranch;

  @NonNull
  public final TextView tvScheduleDetailDesignation;

  /**
   * Typed as ImageView; bind assigns the tv_schedule_detail_profile_pic lookup to an ImageView
   * variable. The layout must place an ImageView at that id, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvScheduleDetailProfilePic;

  @NonNull
  public final TextView tvScheduleDetailSpeakername;

  private LayoutScheduleSpeakerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSpeakerArrow, @NonNull TextView tvFirstletter,
      @NonNull TextView tvScheduleDetailBranch, @NonNull TextView tvScheduleDetailDesignation,
      @NonNull ImageView tvScheduleDetailProfilePic,
      @NonNull TextView tvScheduleDetailSpeakername) {
    this.rootView = rootView;
    this.imgSpeakerArrow = imgSpeakerArrow;
    this.tvFirstletter = tvFirstletter;
    this.tvScheduleDetailBranch = tvScheduleDetailBranch;
    this.tvScheduleDetailDesignation = tvScheduleDetailDesignation;
    this.tvScheduleDetailProfilePic = tvScheduleDetailProfilePic;
    this.tvScheduleDetailSpeakername = tvScheduleDetailSpeakername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleSpeakerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is added to parent here only when
    // requested, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_schedule_speaker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleSpeakerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Each step stores the id before searching, so the id in hand at a break is always the one
    // that failed.
    missingId: {
      id = R.id.img_speaker_arrow;
      ImageView imgSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerArrow == null) {
        break missingId;
      }

      id = R.id.tv_firstletter;
      TextView tvFirstletter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstletter == null) {
        break missingId;
      }

      id = R.id.tv_schedule_detail_branch;
      TextView tvScheduleDetailBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDetailBranch == null) {
        break missingId;
      }

      id = R.id.tv_schedule_detail_designation;
      TextView tvScheduleDetailDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDetailDesignation == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id stays
      // R.id.tv_schedule_detail_profile_pic, and tv_schedule_detail_speakername is never checked.
      id = R.id.tv_schedule_detail_profile_pic;
      ImageView tvScheduleDetailProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDetailProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_schedule_detail_speakername;
      TextView tvScheduleDetailSpeakername = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDetailSpeakername == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout with a different root type throws here, even after
      // all children were found.
      return new LayoutScheduleSpeakerItemBinding((CardView) rootView, imgSpeakerArrow,
          tvFirstletter, tvScheduleDetailBranch, tvScheduleDetailDesignation,
          tvScheduleDetailProfilePic, tvScheduleDetailSpeakername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
