package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code activity_invite.xml}
 */
public final class InviteBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/button} with type Button. */
  @NonNull
  public final Button button;

  /** The view tagged {@code @+id/logo} with type ImageView. */
  @NonNull
  public final ImageView logo;

  /** The view tagged {@code @+id/my_invite} with type TextView. */
  @NonNull
  public final TextView myInvite;

  /** The view tagged {@code @+id/tip_content} with type TextView. */
  @NonNull
  public final TextView tipContent;

  /** The view tagged {@code @+id/tip_title} with type TextView. */
  @NonNull
  public final TextView tipTitle;

  /**
   * Instances come only from bind, once all five children have been found.
   */
  private InviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView logo, @NonNull TextView myInvite, @NonNull TextView tipContent,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.button = button;
    this.logo = logo;
    this.myInvite = myInvite;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the
    // missing view's id.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_invite;
      TextView myInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myInvite == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new InviteBinding((ConstraintLayout) rootView, button, logo, myInvite, tipContent,
          tipTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
