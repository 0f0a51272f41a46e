/*
 * Gives typed access to the friend layout: a LinearLayout named empty and an ImageView named
 * emptyTip, both found under the root. bind resolves them in that order and builds the binding
 * only when both exist. inflate is a thin front that creates the view tree first. The fields are
 * final, so a binding keeps the views it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_friend.
 */
public final class ActivityFriendBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView emptyTip;

  private ActivityFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
          @NonNull ImageView emptyTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyTip = emptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException, rather than returning null, when a required child is absent. For
   * example, a root that lacks empty_tip passes the first lookup, fails the second, and the
   * message names empty_tip.
   */
  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      ImageView emptyTip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      return new ActivityFriendBinding((LinearLayout) rootView, empty, emptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
