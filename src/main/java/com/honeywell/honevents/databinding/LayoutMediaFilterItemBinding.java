package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutMediaFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMediaCatName;

  @NonNull
  public final TextView tvMediaUrlCount;

  @NonNull
  public final TextView tvOtherMediaCount;

  /**
   * A plain View, so bind accepts any view type under vw_media_category_color; the three TextView
   * fields fail with ClassCastException if the view there has another type.
   */
  @NonNull
  public final View vwMediaCategoryColor;

  private LayoutMediaFilterItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvMediaCatName, @NonNull TextView tvMediaUrlCount,
      @NonNull TextView tvOtherMediaCount, @NonNull View vwMediaCategoryColor) {
    this.rootView = rootView;
    this.tvMediaCatName = tvMediaCatName;
    this.tvMediaUrlCount = tvMediaUrlCount;
    this.tvOtherMediaCount = tvOtherMediaCount;
    this.vwMediaCategoryColor = vwMediaCategoryColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned view is the inflated root, which bind casts to
    // CardView.
    View root = inflater.inflate(R.layout.layout_media_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_media_url_count is missing, the loop of checks stops there with id equal to
    // R.id.tv_media_url_count, and tv_other_media_count and vw_media_category_color are never
    // looked up.
    missingId: {
      id = R.id.tv_media_cat_name;
      TextView tvMediaCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCatName == null) {
        break missingId;
      }

      id = R.id.tv_media_url_count;
      TextView tvMediaUrlCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrlCount == null) {
        break missingId;
      }

      id = R.id.tv_other_media_count;
      TextView tvOtherMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMediaCount == null) {
        break missingId;
      }

      id = R.id.vw_media_category_color;
      View vwMediaCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (vwMediaCategoryColor == null) {
        break missingId;
      }

      return new LayoutMediaFilterItemBinding((CardView) rootView, tvMediaCatName, tvMediaUrlCount,
          tvOtherMediaCount, vwMediaCategoryColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry name, so the message shows which layout id
    // was absent rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
