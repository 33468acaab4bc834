/*
 * Holds ready-made references to the child views of the layout_sponsor_main_item layout, whose
 * root must be a CardView. Both inflate methods end in bind, and callers may also call bind
 * directly on a view they already hold. bind finds an image, a RecyclerView and a text view once,
 * so later code never searches the view tree again. The only constructor is private and reached
 * only from bind, so every instance holds non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutSponsorMainItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSponsorType;

  @NonNull
  public final RecyclerView rvSponsorMain;

  @NonNull
  public final TextView tvSponsortype;

  private LayoutSponsorMainItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSponsorType, @NonNull RecyclerView rvSponsorMain,
      @NonNull TextView tvSponsortype) {
    this.rootView = rootView;
    this.imgSponsorType = imgSponsorType;
    this.rvSponsorMain = rvSponsorMain;
    this.tvSponsortype = tvSponsortype;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSponsorMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSponsorMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach forced to false, so the parent only supplies layout
    // parameters; attaching happens by hand below, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_sponsor_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSponsorMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // child; if the image is found but rv_sponsor_main is not, id stays R.id.rv_sponsor_main and
    // the text view is never looked up.
    missingId: {
      id = R.id.img_sponsor_type;
      ImageView imgSponsorType = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorType == null) {
        break missingId;
      }

      id = R.id.rv_sponsor_main;
      RecyclerView rvSponsorMain = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsorMain == null) {
        break missingId;
      }

      id = R.id.tv_sponsortype;
      TextView tvSponsortype = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsortype == null) {
        break missingId;
      }

      // The cast runs only after all three children were found and throws ClassCastException if
      // the root is not a CardView.
      return new LayoutSponsorMainItemBinding((CardView) rootView, imgSponsorType, rvSponsorMain,
          tvSponsortype);
    }
    // getResourceName returns a package:id/entry name, so the message names the missing view, for
    // example ending in id/tv_sponsortype, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
