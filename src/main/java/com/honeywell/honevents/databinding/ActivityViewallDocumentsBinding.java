/*
 * Gives typed access to the views of the document list screen: a clear icon, a search icon, a
 * toolbar include, a RecyclerView and an EditText. The inflate overloads create the layout and
 * forward the root to bind. bind checks the five children in declared order and builds the
 * instance only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivityViewallDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClearViewallDoc;

  @NonNull
  public final ImageView imgSearchicon;

  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final RecyclerView rvViewallDoc;

  /**
   * This is an EditText, so callers can read and change its input. bind requires it like every
   * other field.
   */
  @NonNull
  public final EditText tvViewalldocSerach;

  private ActivityViewallDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearViewallDoc, @NonNull ImageView imgSearchicon,
      @NonNull SecondaryToolbarBinding include, @NonNull RecyclerView rvViewallDoc,
      @NonNull EditText tvViewalldocSerach) {
    this.rootView = rootView;
    this.imgClearViewallDoc = imgClearViewallDoc;
    this.imgSearchicon = imgSearchicon;
    this.include = include;
    this.rvViewallDoc = rvViewallDoc;
    this.tvViewalldocSerach = tvViewalldocSerach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewallDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewallDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. attachment is done below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_viewall_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewallDocumentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Example: if both icons and the include are present but rv_viewall_doc is missing, id was
    // last set to R.id.rv_viewall_doc, so the message ends in id/rv_viewall_doc and
    // tv_viewalldoc_serach is never checked.
    missingId: {
      id = R.id.img_clear_viewall_doc;
      ImageView imgClearViewallDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgClearViewallDoc == null) {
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
      // The include is wrapped before the list and the text field are looked up, so a failure in
      // that call stops bind early.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.rv_viewall_doc;
      RecyclerView rvViewallDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvViewallDoc == null) {
        break missingId;
      }

      id = R.id.tv_viewalldoc_serach;
      // The found view is cast to EditText. A plain TextView with this ID would throw a
      // ClassCastException instead of breaking out.
      EditText tvViewalldocSerach = ViewBindings.findChildViewById(rootView, id);
      if (tvViewalldocSerach == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityViewallDocumentsBinding((ConstraintLayout) rootView, imgClearViewallDoc,
          imgSearchicon, binding_include, rvViewallDoc, tvViewalldocSerach);
    }
    // getResourceName resolves the last assigned ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
