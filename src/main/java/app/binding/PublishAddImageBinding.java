package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds item_publish_add_image. Both the delete and image views must exist for an instance to be
 * created.
 */
public final class PublishAddImageBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView delete;

  @b0_2
  public final ImageView image;

  private PublishAddImageBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView delete,
      @b0_2 ImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static PublishAddImageBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static PublishAddImageBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.item_publish_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static PublishAddImageBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // delete is looked up first, so if both views are missing the exception names delete.
      id = R.id.delete;
      ImageView delete = (ImageView) d_2.a(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PublishAddImageBinding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
