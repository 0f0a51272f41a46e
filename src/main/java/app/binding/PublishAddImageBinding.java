/*
 * Binds item_publish_add_image, exposing two ImageViews, delete and image, found by id under a
 * ConstraintLayout root. inflate() builds the tree and defers to bind(), which constructs the
 * binding only when both lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PublishAddImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  private PublishAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what reaches bind(); addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.item_publish_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishAddImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // delete is tried first, so a row missing both views reports id/delete; image is searched only
    // after delete has been found.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; calling bind() on a view from another layout
      // with matching ids still fails here if its root type differs.
      return new PublishAddImageBinding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
