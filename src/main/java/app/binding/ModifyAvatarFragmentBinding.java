/*
 * Wraps the modify_avatar_fragment layout, a ConstraintLayout root with a Button and an ImageView.
 * An inflate overload inflates the layout and passes it to bind, which finds both children and
 * builds the instance. A view lacking either child gets a NullPointerException naming the missing
 * id instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ModifyAvatarFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  private ModifyAvatarFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so bind receives the
    // layout root. Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_avatar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAvatarFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // button is checked before image, so a layout missing both reports the button id.
    missingId: {
      id = R.id.button;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though both children
      // were found.
      return new ModifyAvatarFragmentBinding((ConstraintLayout) rootView, button, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
