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
 * Binds item_goods_detail_other_style_list. The single image view is required.
 */
public final class GoodsDetailOtherStyleListBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView image;

  private GoodsDetailOtherStyleListBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static GoodsDetailOtherStyleListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GoodsDetailOtherStyleListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. Attaching afterwards requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_other_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GoodsDetailOtherStyleListBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoodsDetailOtherStyleListBinding((ConstraintLayout) rootView, image);
    }
    // Reached only when the lookup returned null. The message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
