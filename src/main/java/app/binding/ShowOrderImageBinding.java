package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code item_image_show_order.xml}
 */
public final class ShowOrderImageBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/del} with type ImageView. */
  @NonNull
  public final ImageView del;

  /** The view tagged {@code @+id/image} with type ImageView. */
  @NonNull
  public final ImageView image;

  /**
   * Called only from bind, once both ImageViews have been found.
   */
  private ShowOrderImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.del = del;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the root, not the parent.
    View root = inflater.inflate(R.layout.item_image_show_order, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOrderImageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // del is checked first, so a layout missing both views reports del.
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ShowOrderImageBinding((ConstraintLayout) rootView, del, image);
    }
    // Only a missing view reaches here; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
