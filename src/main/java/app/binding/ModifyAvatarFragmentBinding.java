package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for modify_avatar_fragment. Instances come only from bind, which checks both children,
 * so no field is ever null.
 */
public final class ModifyAvatarFragmentBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final Button button;

  @b0_2
  public final ImageView image;

  private ModifyAvatarFragmentBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button button,
      @b0_2 ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ModifyAvatarFragmentBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ModifyAvatarFragmentBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. Attaching happens
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.modify_avatar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ModifyAvatarFragmentBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) d_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ModifyAvatarFragmentBinding((ConstraintLayout) rootView, button, image);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
