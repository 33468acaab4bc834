/*
 * Holds references to the four children of the layout_theme_select layout under a CardView root: a
 * plain View, a CheckBox, a text view and a second plain View. The inflate methods create the tree
 * and pass it to bind, which searches for each child once in a fixed order. bind either returns an
 * instance with every field set or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutThemeSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View although its ID starts with img, so image-specific calls need a cast.
   */
  @NonNull
  public final View imgThemeColor;

  /**
   * A CheckBox despite the radio prefix in its ID; bind looks it up with that type.
   */
  @NonNull
  public final CheckBox radioThemeSelect;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final View view21;

  private LayoutThemeSelectBinding(@NonNull CardView rootView, @NonNull View imgThemeColor,
      @NonNull CheckBox radioThemeSelect, @NonNull TextView tvThemeName, @NonNull View view21) {
    this.rootView = rootView;
    this.imgThemeColor = imgThemeColor;
    this.radioThemeSelect = radioThemeSelect;
    this.tvThemeName = tvThemeName;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the first missing ID to the error
    // path; if radio_theme_select is absent, tv_theme_name and view21 are never looked up.
    missingId: {
      id = R.id.img_theme_color;
      View imgThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeColor == null) {
        break missingId;
      }

      id = R.id.radio_theme_select;
      CheckBox radioThemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeSelect == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a CardView, even when all
      // four children were found.
      return new LayoutThemeSelectBinding((CardView) rootView, imgThemeColor, radioThemeSelect,
          tvThemeName, view21);
    }
    // getResourceName gives the ID in package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
