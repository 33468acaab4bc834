/*
 * Exposes the activity_media_filter layout as typed fields: a clear image, a search icon, an
 * included secondary toolbar, two lists and a text input. Both inflate overloads end in bind. bind
 * checks the six child ids one after another, wraps the include in SecondaryToolbarBinding and
 * only then builds the holder. Any missing id stops the process with a NullPointerException naming
 * it.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

/**
 * Holders come only from bind through the private constructor, so every field is set.
 */
public final class ActivityMediaFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearMediaCat;

  @NonNull
  public final ImageView imgSearchicon2;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvCatMedia;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final EditText tvMediaCategorySerach;

  private ActivityMediaFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearMediaCat, @NonNull ImageView imgSearchicon2,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvCatMedia,
      @NonNull RecyclerView rvCategory, @NonNull EditText tvMediaCategorySerach) {
    this.rootView = rootView;
    this.btnClearMediaCat = btnClearMediaCat;
    this.imgSearchicon2 = imgSearchicon2;
    this.include = include;
    this.rvCatMedia = rvCatMedia;
    this.rvCategory = rvCategory;
    this.tvMediaCategorySerach = tvMediaCategorySerach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is this layout's root. The attachToParent flag is
    // applied by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can name the view. For example, if
    // rv_category is absent, btn_clear_media_cat through rv_cat_media were already found and the
    // message names id/rv_category.
    missingId: {
      id = R.id.btn_clear_media_cat;
      ImageView btnClearMediaCat = ViewBindings.findChildViewById(rootView, R.id.btn_clear_media_cat);
      if (btnClearMediaCat == null) {
        break missingId;
      }

      id = R.id.img_searchicon2;
      ImageView imgSearchicon2 = ViewBindings.findChildViewById(rootView, R.id.img_searchicon2);
      if (imgSearchicon2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      // Built right after the include is found and before the later lookups; if a later view is
      // missing, this nested binding is discarded with the rest.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_cat_media;
      RecyclerView rvCatMedia = ViewBindings.findChildViewById(rootView, R.id.rv_cat_media);
      if (rvCatMedia == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_category_serach;
      EditText tvMediaCategorySerach = ViewBindings.findChildViewById(rootView, R.id.tv_media_category_serach);
      if (tvMediaCategorySerach == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new ActivityMediaFilterBinding((ConstraintLayout) rootView, btnClearMediaCat,
          imgSearchicon2, binding_include, rvCatMedia, rvCategory, tvMediaCategorySerach);
    }
    // Only reached by a break; getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
