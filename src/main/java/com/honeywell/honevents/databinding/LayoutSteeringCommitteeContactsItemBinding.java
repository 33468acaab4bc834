/*
 * Gives typed access to the root card and the one image inside the
 * layout_steering_committee_contacts_item layout. The inflate methods build the view and call
 * bind, which needs only a single child lookup because the other field is the root itself. If the
 * image is missing, bind throws a NullPointerException naming its ID.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutSteeringCommitteeContactsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final ImageView imgSocialmedia;

  private LayoutSteeringCommitteeContactsItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewNotify, @NonNull ImageView imgSocialmedia) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.imgSocialmedia = imgSocialmedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSteeringCommitteeContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSteeringCommitteeContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_steering_committee_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSteeringCommitteeContactsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than searched for, so this field can never be missing;
      // the cast throws ClassCastException before any lookup if the root is not a CardView.
      CardView cardViewNotify = (CardView) rootView;

      id = R.id.img_socialmedia;
      ImageView imgSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialmedia == null) {
        break missingId;
      }

      return new LayoutSteeringCommitteeContactsItemBinding((CardView) rootView, cardViewNotify,
          imgSocialmedia);
    }
    // Only one ID is ever checked, so this message can only name img_socialmedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
