/*
 * Wraps the activity_mediaplayer layout, holding direct references to its two ImageViews and its
 * VideoView. The inflate methods build the view tree from the layout resource and pass it to bind.
 * bind resolves each required child by ID before it builds the instance, so a constructed binding
 * never holds a null view. Callers either inflate a new tree or bind an existing one, then read
 * the public fields and use getRoot to place the layout.
 */
package com.honeywell.honevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.honeywell.honevents.R;

public final class ActivityMediaplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final VideoView videoView;

  private ActivityMediaplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closebtn, @NonNull ImageView imgPlaceholder,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.imgPlaceholder = imgPlaceholder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mediaplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaplayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closebtn;
      // Lookups run in this fixed order and stop at the first miss. If both closebtn and videoView
      // are absent, the exception names only closebtn.
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new ActivityMediaplayerBinding((ConstraintLayout) rootView, closebtn, imgPlaceholder,
          videoView);
    }
    // id still holds the ID whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
