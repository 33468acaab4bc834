/*
 * Gives typed, non-null access to the views of the activity_puzzle layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up twelve children by id, wraps the included toolbar view in its own binding,
 * and only then calls the private constructor, so every field is set before any caller sees the
 * object. A missing child stops the lookups at the first absent id and throws instead of returning
 * a partial binding.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPuzzle;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Nested binding built in bind from the child view with id include; the views inside that child
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final SecondaryToolbarBinding include;

  @NonNull
  public final GridLayout mygrid;

  @NonNull
  public final RecyclerView rvPuzzle;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvPuzzleCount;

  @NonNull
  public final TextView tvPuzzleScan;

  @NonNull
  public final TextView tvPuzzleScanDescp;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets every field be
   * marked non-null.
   */
  private ActivityPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPuzzle,
      @NonNull ImageView imgScan, @NonNull ImageView imgSuccess,
      @NonNull SecondaryToolbarBinding include, @NonNull GridLayout mygrid,
      @NonNull RecyclerView rvPuzzle, @NonNull ScrollView scrollView2, @NonNull TextView tvCongrats,
      @NonNull TextView tvPuzzleCount, @NonNull TextView tvPuzzleScan,
      @NonNull TextView tvPuzzleScanDescp, @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.imgPuzzle = imgPuzzle;
    this.imgScan = imgScan;
    this.imgSuccess = imgSuccess;
    this.include = include;
    this.mygrid = mygrid;
    this.rvPuzzle = rvPuzzle;
    this.scrollView2 = scrollView2;
    this.tvCongrats = tvCongrats;
    this.tvPuzzleCount = tvPuzzleCount;
    this.tvPuzzleScan = tvPuzzleScan;
    this.tvPuzzleScanDescp = tvPuzzleScanDescp;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // is fixed at false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Every failed lookup jumps past the labeled block to the same error code, with id still
    // holding the id that failed; reaching the return inside the block means all twelve lookups
    // found a view.
    missingId: {
      id = R.id.img_puzzle;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id.
      ImageView imgPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (imgPuzzle == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the later lookups, so
      // if a later view is missing this object is simply discarded.
      SecondaryToolbarBinding binding_include = SecondaryToolbarBinding.bind(include);

      id = R.id.mygrid;
      GridLayout mygrid = ViewBindings.findChildViewById(rootView, id);
      if (mygrid == null) {
        break missingId;
      }

      id = R.id.rv_puzzle;
      RecyclerView rvPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (rvPuzzle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_congrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_puzzle_count;
      TextView tvPuzzleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPuzzleCount == null) {
        break missingId;
      }

      id = R.id.tv_puzzle_scan;
      TextView tvPuzzleScan = ViewBindings.findChildViewById(rootView, id);
      if (tvPuzzleScan == null) {
        break missingId;
      }

      id = R.id.tv_puzzle_scan_descp;
      TextView tvPuzzleScanDescp = ViewBindings.findChildViewById(rootView, id);
      if (tvPuzzleScanDescp == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityPuzzleBinding((ConstraintLayout) rootView, imgPuzzle, imgScan, imgSuccess,
          binding_include, mygrid, rvPuzzle, scrollView2, tvCongrats, tvPuzzleCount, tvPuzzleScan,
          tvPuzzleScanDescp, tvSuccessMessage);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if img_puzzle and img_scan are present but img_success is not, id still holds
    // R.id.img_success and the message ends with id/img_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
