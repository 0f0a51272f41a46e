package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code dialog_share.xml}
 */
public final class ShareDialogBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/favor} with type ImageView. */
  @NonNull
  public final ImageView favor;

  /** The view tagged {@code @+id/friend} with type TextView. */
  @NonNull
  public final TextView friend;

  /** The view tagged {@code @+id/text} with type TextView. */
  @NonNull
  public final TextView text;

  /** The view tagged {@code @+id/timeline} with type TextView. */
  @NonNull
  public final TextView timeline;

  /**
   * All four children are checked non-null in bind before this runs.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favor,
      @NonNull TextView friend, @NonNull TextView text, @NonNull TextView timeline) {
    this.rootView = rootView;
    this.favor = favor;
    this.friend = friend;
    this.text = text;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here. Attaching is done separately so that
    // bind gets the root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the block with id still set to that view's id. Later
    // views are not looked up.
    missingId: {
      id = R.id.favor;
      ImageView favor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favor == null) {
        break missingId;
      }

      id = R.id.friend;
      TextView friend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ShareDialogBinding((ConstraintLayout) rootView, favor, friend, text, timeline);
    }
    // Every break lands here; the id's resource name identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
