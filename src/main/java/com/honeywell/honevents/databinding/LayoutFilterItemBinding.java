/*
 * Binds the filter-item card layout, exposing a category checkbox, a name text, a colour image and
 * a further view, along with the card root. inflate delegates to bind. bind casts the root to
 * CardView, looks up the four children in a fixed order, and either constructs the binding or
 * throws, naming the first missing ID.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root card itself, the same instance that getRoot returns.
   */
  @NonNull
  public final CardView cardViewNotify;

  /**
   * Typed CheckBox, so the lookup in bind casts to that class. A different widget with this ID
   * throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View view13;

  @NonNull
  public final ImageView vwCategoryColor;

  private LayoutFilterItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewNotify,
      @NonNull CheckBox cbCategory, @NonNull TextView tvCategoryName, @NonNull View view13,
      @NonNull ImageView vwCategoryColor) {
    this.rootView = rootView;
    this.cardViewNotify = cardViewNotify;
    this.cbCategory = cbCategory;
    this.tvCategoryName = tvCategoryName;
    this.view13 = view13;
    this.vwCategoryColor = vwCategoryColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card is what comes back. Attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails here even if all
      // four children are present.
      CardView cardViewNotify = (CardView) rootView;

      id = R.id.cb_category;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // A null from this lookup leaves via the break, but a present view of another class throws
      // on assignment, because the generic return type is inferred as ImageView.
      id = R.id.vw_category_color;
      ImageView vwCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (vwCategoryColor == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new LayoutFilterItemBinding((CardView) rootView, cardViewNotify, cbCategory,
          tvCategoryName, view13, vwCategoryColor);
    }
    // With view13 missing, id still holds its ID at the break, so the message names view13 even if
    // vw_category_color is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
