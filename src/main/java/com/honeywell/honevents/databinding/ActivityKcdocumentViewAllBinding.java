/*
 * Binds the activity_kcdocument_view_all layout to typed fields: a search EditText with search and
 * clear icons, a separator view, a RecyclerView and the shared toolbar include. The inflate
 * overloads build the tree and hand the root to bind. bind finds all six children in declaration
 * order and wraps include in a SecondaryToolbarBinding. It calls the private constructor only when
 * none are missing. A missing child makes bind throw a NullPointerException naming that child's
 * resource, so no half-filled binding is ever returned.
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

public final class ActivityKcdocumentViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClearViewallviedeos;

  @NonNull
  public final ImageView imgSearchicon;

  /**
   * Nested binding for the shared toolbar, made from the view with id include.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  /**
   * The results list; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvViewallviedos;

  /**
   * Typed EditText, so getText yields an Editable that callers can read or watch for search input.
   */
  @NonNull
  public final EditText tvViewallVideoSearch;

  /**
   * Plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View vwSeperatorline;

  private ActivityKcdocumentViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearViewallviedeos, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvViewallviedos,
      @NonNull EditText tvViewallVideoSearch, @NonNull View vwSeperatorline) {
    this.rootView = rootView;
    this.imgClearViewallviedeos = imgClearViewallviedeos;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvViewallviedos = rvViewallviedos;
    this.tvViewallVideoSearch = tvViewallVideoSearch;
    this.vwSeperatorline = vwSeperatorline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcdocumentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKcdocumentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the addView below does it when asked, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kcdocument_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcdocumentViewAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups in field order. The first null one leaves id set to its id and skips the rest,
    // so only one missing view is ever named.
    missingId: {
      id = R.id.img_clear_viewallviedeos;
      ImageView imgClearViewallviedeos = ViewBindings.findChildViewById(rootView, id);
      if (imgClearViewallviedeos == null) {
        break missingId;
      }

      id = R.id.img_searchicon;
      ImageView imgSearchicon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchicon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as include is found, before rvViewallviedos and the later views are checked.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_viewallviedos;
      RecyclerView rvViewallviedos = ViewBindings.findChildViewById(rootView, id);
      if (rvViewallviedos == null) {
        break missingId;
      }

      id = R.id.tv_viewall_video_search;
      // A view with this id that is not an EditText fails with a ClassCastException here, not with
      // the missing-view error below.
      EditText tvViewallVideoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallVideoSearch == null) {
        break missingId;
      }

      id = R.id.vw_seperatorline;
      View vwSeperatorline = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must have that type.
      return new ActivityKcdocumentViewAllBinding((ConstraintLayout) rootView,
          imgClearViewallviedeos, imgSearchicon, binding_include, rvViewallviedos,
          tvViewallVideoSearch, vwSeperatorline);
    }
    // id holds the id of the lookup that failed, which getResourceName turns into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
