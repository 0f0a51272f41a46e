package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for item_jifen_use_duo_image, with a ConstraintLayout root and one required image.
 */
public final class ItemJifenUseDuoImageBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final AppCompatImageView image;

  private ItemJifenUseDuoImageBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemJifenUseDuoImageBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemJifenUseDuoImageBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jifen_use_duo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemJifenUseDuoImageBinding bind(@b0_2 View rootView) {
    // Resolve the required child; report its id if it is missing.
    int id;
    missingId: {
      id = R.id.image;
      // If the view with this id is not an AppCompatImageView, the cast throws ClassCastException
      // instead of reporting it missing.
      AppCompatImageView image = (AppCompatImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemJifenUseDuoImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
