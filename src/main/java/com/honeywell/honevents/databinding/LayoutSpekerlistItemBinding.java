/*
 * Binds the layout_spekerlist_item layout, a CardView with five text views and two image views, to
 * typed fields. Both inflate overloads converge on bind, which looks up the seven children one
 * after another in declaration order. bind calls the private constructor only when all seven are
 * found, so a returned instance never holds a null field. The first absent child stops the search
 * and is reported by resource name in a NullPointerException.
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

public final class LayoutSpekerlistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSpeakerArrow;

  @NonNull
  public final TextView tvFirstnamelastname;

  @NonNull
  public final TextView tvHeaderleater;

  @NonNull
  public final TextView tvScheduleDetailBranch;

  @NonNull
  public final TextView tvScheduleDetailDesignation;

  /**
   * Held as an ImageView; bind assigns the tv_schedule_detail_profile_pic lookup to an ImageView
   * variable, so any other widget type at that id throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView tvScheduleDetailProfilePic;

  @NonNull
  public final TextView tvScheduleDetailSpeakername;

  private LayoutSpekerlistItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSpeakerArrow, @NonNull TextView tvFirstnamelastname,
      @NonNull TextView tvHeaderleater, @NonNull TextView tvScheduleDetailBranch,
      @NonNull TextView tvScheduleDetailDesignation,
      @NonNull ImageView tvScheduleDetailProfilePic,
      @NonNull TextView tvScheduleDetailSpeakername) {
    this.rootView = rootView;
    this.imgSpeakerArrow = imgSpeakerArrow;
    this.tvFirstnamelastname = tvFirstnamelastname;
    this.tvHeaderleater = tvHeaderleater;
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
  public static LayoutSpekerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpekerlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root parent-derived layout
    // params and returns the inflated view itself. addView then attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spekerlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpekerlistItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups search rootView's children only, and id always holds the id of the current lookup,
    // so the exception below names exactly the first child that was not found.
    missingId: {
      id = R.id.img_speaker_arrow;
      ImageView imgSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerArrow == null) {
        break missingId;
      }

      id = R.id.tv_firstnamelastname;
      TextView tvFirstnamelastname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstnamelastname == null) {
        break missingId;
      }

      id = R.id.tv_headerleater;
      TextView tvHeaderleater = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderleater == null) {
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

      // Example: if img_speaker_arrow through tv_schedule_detail_designation are all found but
      // this lookup returns null, id stays R.id.tv_schedule_detail_profile_pic and
      // tv_schedule_detail_speakername is never searched.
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

      // The root must be a CardView for this cast to succeed.
      return new LayoutSpekerlistItemBinding((CardView) rootView, imgSpeakerArrow,
          tvFirstnamelastname, tvHeaderleater, tvScheduleDetailBranch, tvScheduleDetailDesignation,
          tvScheduleDetailProfilePic, tvScheduleDetailSpeakername);
    }
    // getResourceName converts the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
