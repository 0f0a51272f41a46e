package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds item_goods_detail_other_style, whose root is a ShadowLayout rather than a
 * ConstraintLayout, so c() returns that type.
 */
public final class GoodsDetailOtherStyleBinding implements c_2 {
  @b0_2
  private final ShadowLayout rootView;

  @b0_2
  public final RecyclerView recyclerView;

  private GoodsDetailOtherStyleBinding(@b0_2 ShadowLayout rootView,
      @b0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @b0_2
  public ShadowLayout c() {
    return rootView;
  }

  @b0_2
  public static GoodsDetailOtherStyleBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GoodsDetailOtherStyleBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Not attached here so inflate returns the root itself. Attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_other_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GoodsDetailOtherStyleBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout.
      return new GoodsDetailOtherStyleBinding((ShadowLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
