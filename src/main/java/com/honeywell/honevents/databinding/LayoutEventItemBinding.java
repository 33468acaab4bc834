/*
 * Wraps one inflated event-item card and holds a typed reference to each of its required child
 * views, so callers read fields instead of looking up IDs again. Both inflate overloads end in
 * bind. bind walks the children in a fixed order and casts the root to CardView. It then either
 * builds an instance through the private constructor or throws, naming the first absent ID. Fields
 * never change after construction, and each one points into the single view tree whose top getRoot
 * returns.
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

public final class LayoutEventItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, and the same object as cardEvent, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCalender;

  @NonNull
  public final ImageView btnDirection;

  @NonNull
  public final ImageView btnLink;

  @NonNull
  public final ImageView btnPhone;

  /**
   * Not found by a child lookup. bind casts the root itself, so this field and getRoot() return
   * one and the same CardView.
   */
  @NonNull
  public final CardView cardEvent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgEventBanner;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventname;

  @NonNull
  public final TextView tvRegionname;

  @NonNull
  public final TextView tvSeatnumber;

  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private LayoutEventItemBinding(@NonNull CardView rootView, @NonNull ImageView btnCalender,
      @NonNull ImageView btnDirection, @NonNull ImageView btnLink, @NonNull ImageView btnPhone,
      @NonNull CardView cardEvent, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imgEventBanner,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventTime, @NonNull TextView tvEventname,
      @NonNull TextView tvRegionname, @NonNull TextView tvSeatnumber, @NonNull View view2,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnCalender = btnCalender;
    this.btnDirection = btnDirection;
    this.btnLink = btnLink;
    this.btnPhone = btnPhone;
    this.cardEvent = cardEvent;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgEventBanner = imgEventBanner;
    this.tvEventDate = tvEventDate;
    this.tvEventTime = tvEventTime;
    this.tvEventname = tvEventname;
    this.tvRegionname = tvRegionname;
    this.tvSeatnumber = tvSeatnumber;
    this.view2 = view2;
    this.view8 = view8;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container. The
   * caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static LayoutEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns this layout's own root
    // rather than the parent. The parent is still passed so that the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.layout_event_item, parent, false);
    // Attaching here instead means a non-null parent is required whenever attachToParent is true,
    // or this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout. It fails fast rather than
   * returning a partly filled binding.
   */
  @NonNull
  public static LayoutEventItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces. When a break leaves the
    // block, id holds the ID of the lookup that failed.
    missingId: {
      id = R.id.btn_calender;
      ImageView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      ImageView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_link;
      ImageView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never the root, so
      // the card is taken by a cast. A root that is not a CardView throws ClassCastException at
      // this point.
      CardView cardEvent = (CardView) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_event_banner;
      ImageView imgEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_eventname;
      TextView tvEventname = ViewBindings.findChildViewById(rootView, id);
      if (tvEventname == null) {
        break missingId;
      }

      id = R.id.tv_regionname;
      TextView tvRegionname = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionname == null) {
        break missingId;
      }

      id = R.id.tv_seatnumber;
      TextView tvSeatnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatnumber == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every field of the new binding
      // is set.
      return new LayoutEventItemBinding((CardView) rootView, btnCalender, btnDirection, btnLink,
          btnPhone, cardEvent, imageView3, imageView4, imageView5, imgEventBanner, tvEventDate,
          tvEventTime, tvEventname, tvRegionname, tvSeatnumber, view2, view8);
    }
    // Turns the integer ID into its resource name for the message. For example, if tv_event_date
    // and view8 were both absent, the lookup order stops at tv_event_date and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding as an unchecked exception at bind time,
    // instead of a null field access later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
