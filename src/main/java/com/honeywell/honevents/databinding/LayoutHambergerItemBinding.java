/*
 * Binds the side-menu item card layout, exposing an icon, a ConstraintLayout, a header text and
 * two plain views as typed fields. Unlike the other card bindings, no public field aliases the
 * root. The root is cast only when the binding is constructed, after five child lookups in a fixed
 * order. The first missing child ends the search and throws with that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class LayoutHambergerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHam;

  /**
   * A ConstraintLayout inside the card. The lookup in bind casts to this class, so the layout
   * element with this ID must be one.
   */
  @NonNull
  public final ConstraintLayout tvHamberger;

  @NonNull
  public final TextView tvHeadername;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vvHighlighter;

  @NonNull
  public final View vwTmseperator;

  /**
   * Only bind calls this, once every child has been found.
   */
  private LayoutHambergerItemBinding(@NonNull CardView rootView, @NonNull ImageView imgHam,
      @NonNull ConstraintLayout tvHamberger, @NonNull TextView tvHeadername,
      @NonNull View vvHighlighter, @NonNull View vwTmseperator) {
    this.rootView = rootView;
    this.imgHam = imgHam;
    this.tvHamberger = tvHamberger;
    this.tvHeadername = tvHeadername;
    this.vvHighlighter = vvHighlighter;
    this.vwTmseperator = vwTmseperator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHambergerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no parent layout params. The caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHambergerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the card itself is returned. Passing the parent still sizes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_hamberger_item, parent, false);
    // Attaching this way needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHambergerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // No child is taken from the root here, so every field comes from a lookup, and id is set
    // before each possible break.
    missingId: {
      id = R.id.img_ham;
      ImageView imgHam = ViewBindings.findChildViewById(rootView, id);
      if (imgHam == null) {
        break missingId;
      }

      id = R.id.tv_hamberger;
      ConstraintLayout tvHamberger = ViewBindings.findChildViewById(rootView, id);
      if (tvHamberger == null) {
        break missingId;
      }

      id = R.id.tv_headername;
      TextView tvHeadername = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadername == null) {
        break missingId;
      }

      id = R.id.vv_highlighter;
      View vvHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (vvHighlighter == null) {
        break missingId;
      }

      id = R.id.vw_tmseperator;
      View vwTmseperator = ViewBindings.findChildViewById(rootView, id);
      if (vwTmseperator == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A missing child is reported before a
      // root that is not a CardView would raise ClassCastException.
      return new LayoutHambergerItemBinding((CardView) rootView, imgHam, tvHamberger, tvHeadername,
          vvHighlighter, vwTmseperator);
    }
    // For example, if both vv_highlighter and vw_tmseperator are absent, the search stops at
    // vv_highlighter, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
