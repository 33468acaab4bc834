/*
 * Binds the layout_qanda_items layout, whose root is a CardView, to typed references for three
 * images, four text views and one plain view. inflate builds the view tree and passes its root to
 * bind, which checks the eight children one at a time in declaration order. bind returns a fully
 * populated instance only when all eight are found. Otherwise it stops at the first gap and throws
 * a NullPointerException that names that resource.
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

public final class LayoutQandaItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgSpeakerArrow;

  @NonNull
  public final TextView tvQnalistAnswered;

  @NonNull
  public final TextView tvQnalistDate;

  @NonNull
  public final TextView tvQnalistQuestion;

  @NonNull
  public final TextView tvQnalistTime;

  /**
   * Typed only as View, so widget-specific methods need a cast before they can be used on it.
   */
  @NonNull
  public final View view3;

  private LayoutQandaItemsBinding(@NonNull CardView rootView, @NonNull ImageView imageView17,
      @NonNull ImageView imageView9, @NonNull ImageView imgSpeakerArrow,
      @NonNull TextView tvQnalistAnswered, @NonNull TextView tvQnalistDate,
      @NonNull TextView tvQnalistQuestion, @NonNull TextView tvQnalistTime, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.imgSpeakerArrow = imgSpeakerArrow;
    this.tvQnalistAnswered = tvQnalistAnswered;
    this.tvQnalistDate = tvQnalistDate;
    this.tvQnalistQuestion = tvQnalistQuestion;
    this.tvQnalistTime = tvQnalistTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQandaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQandaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so its layout params come from parent. addView
    // happens only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_qanda_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQandaItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The lookups search only the children of rootView, so the CardView root itself cannot satisfy
    // any of them.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Example: with imageView17 and imageView9 found but img_speaker_arrow absent, the break
      // leaves id set to R.id.img_speaker_arrow, and the five later views are never looked up.
      id = R.id.img_speaker_arrow;
      ImageView imgSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerArrow == null) {
        break missingId;
      }

      id = R.id.tv_qnalist_answered;
      TextView tvQnalistAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvQnalistAnswered == null) {
        break missingId;
      }

      id = R.id.tv_qnalist_date;
      TextView tvQnalistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQnalistDate == null) {
        break missingId;
      }

      id = R.id.tv_qnalist_question;
      TextView tvQnalistQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQnalistQuestion == null) {
        break missingId;
      }

      id = R.id.tv_qnalist_time;
      TextView tvQnalistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQnalistTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the inflated root to be a
      // CardView.
      return new LayoutQandaItemsBinding((CardView) rootView, imageView17, imageView9,
          imgSpeakerArrow, tvQnalistAnswered, tvQnalistDate, tvQnalistQuestion, tvQnalistTime,
          view3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
