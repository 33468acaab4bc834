/*
 * Binds the speaker detail layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up each required child by id, wraps the two included
 * layouts in their own binding objects, and stores everything in final fields through the private
 * constructor. bind either returns a binding with every field set or throws, naming the first id
 * it could not find. Fields are set once and never reassigned, and getRoot exposes the top view of
 * the tree.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivitySpeakerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSpeakerdetail;

  /**
   * Holds the included layout's binding rather than the include view itself, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * The second include is held the same way, through its ProgressBinding.
   */
  @NonNull
  public final ProgressBinding include2;

  @NonNull
  public final RecyclerView rvScheduleSpeakerdetails;

  @NonNull
  public final RecyclerView rvSocialmedia;

  @NonNull
  public final TextView tvSpeakerCompany;

  @NonNull
  public final TextView tvSpeakerDesignation;

  @NonNull
  public final TextView tvSpeakerdetailName;

  @NonNull
  public final TextView tvSpeakerfirst;

  @NonNull
  public final TextView tvSpekaerdetailIntro;

  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivitySpeakerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSpeakerdetail, @NonNull SecondaryToolbarBinding include,
      @NonNull ProgressBinding include2, @NonNull RecyclerView rvScheduleSpeakerdetails,
      @NonNull RecyclerView rvSocialmedia, @NonNull TextView tvSpeakerCompany,
      @NonNull TextView tvSpeakerDesignation, @NonNull TextView tvSpeakerdetailName,
      @NonNull TextView tvSpeakerfirst, @NonNull TextView tvSpekaerdetailIntro, @NonNull View view,
      @NonNull View view5) {
    this.rootView = rootView;
    this.imgSpeakerdetail = imgSpeakerdetail;
    this.include = include;
    this.include2 = include2;
    this.rvScheduleSpeakerdetails = rvScheduleSpeakerdetails;
    this.rvSocialmedia = rvSocialmedia;
    this.tvSpeakerCompany = tvSpeakerCompany;
    this.tvSpeakerDesignation = tvSpeakerDesignation;
    this.tvSpeakerdetailName = tvSpeakerdetailName;
    this.tvSpeakerfirst = tvSpeakerfirst;
    this.tvSpekaerdetailIntro = tvSpekaerdetailIntro;
    this.view = view;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view itself; parent is passed only so the root gets
    // layout params that suit it, and attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_speaker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding
    // exactly the view that was missing. Lookups run in field order, so if both img_speakerdetail
    // and rv_socialmedia were absent, only img_speakerdetail would be reported.
    missingId: {
      id = R.id.img_speakerdetail;
      ImageView imgSpeakerdetail = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerdetail == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound only after its own lookup succeeds, and that binding's bind resolves
      // its inner views.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ProgressBinding binding_include2 = ProgressBinding.bind(include2);

      id = R.id.rv_schedule_speakerdetails;
      RecyclerView rvScheduleSpeakerdetails = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleSpeakerdetails == null) {
        break missingId;
      }

      id = R.id.rv_socialmedia;
      RecyclerView rvSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialmedia == null) {
        break missingId;
      }

      id = R.id.tv_speaker_company;
      TextView tvSpeakerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerCompany == null) {
        break missingId;
      }

      id = R.id.tv_speaker_designation;
      TextView tvSpeakerDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerDesignation == null) {
        break missingId;
      }

      id = R.id.tv_speakerdetail_name;
      TextView tvSpeakerdetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerdetailName == null) {
        break missingId;
      }

      id = R.id.tv_speakerfirst;
      TextView tvSpeakerfirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerfirst == null) {
        break missingId;
      }

      id = R.id.tv_spekaerdetail_intro;
      TextView tvSpekaerdetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSpekaerdetailIntro == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivitySpeakerDetailBinding((ConstraintLayout) rootView, imgSpeakerdetail,
          binding_include, binding_include2, rvScheduleSpeakerdetails, rvSocialmedia,
          tvSpeakerCompany, tvSpeakerDesignation, tvSpeakerdetailName, tvSpeakerfirst,
          tvSpekaerdetailIntro, view, view5);
    }
    // Reached only through a break. For example, if tv_speaker_company is absent, id still equals
    // R.id.tv_speaker_company, and the message ends with its full resource name in the form
    // package:id/tv_speaker_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
