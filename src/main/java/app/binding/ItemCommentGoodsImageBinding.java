package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelrira.sneakers.R;
import e4.c_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * The layout's root is itself the ImageView, so there are no children to look up and c() returns
 * the image.
 */
public final class ItemCommentGoodsImageBinding implements c_2 {
  @b0_2
  private final ImageView rootView;

  private ItemCommentGoodsImageBinding(@b0_2 ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public ImageView c() {
    return rootView;
  }

  @b0_2
  public static ItemCommentGoodsImageBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemCommentGoodsImageBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemCommentGoodsImageBinding bind(@b0_2 View rootView) {
    // Casting null would succeed, so this check is the only guard against a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentGoodsImageBinding((ImageView) rootView);
  }
}
