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

public final class LayoutLinkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView tvHeaderlink;

  @NonNull
  public final TextView tvLinkName;

  /**
   * Typed as plain View, so any kind of view under R.id.view21 satisfies bind.
   */
  @NonNull
  public final View view21;

  private LayoutLinkItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView26,
      @NonNull TextView tvHeaderlink, @NonNull TextView tvLinkName, @NonNull View view21) {
    this.rootView = rootView;
    this.imageView26 = imageView26;
    this.tvHeaderlink = tvHeaderlink;
    this.tvLinkName = tvLinkName;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the inflated root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.layout_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.tv_headerlink;
      TextView tvHeaderlink = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderlink == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since tvHeaderlink and tvLinkName are both
      // TextView and a swap would still compile.
      return new LayoutLinkItemBinding((CardView) rootView, imageView26, tvHeaderlink, tvLinkName,
          view21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
