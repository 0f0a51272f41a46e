package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds activity_goods_list, which exposes no child views, so only the root is kept.
 */
public final class GoodsListBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  private GoodsListBinding(@b0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static GoodsListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GoodsListBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GoodsListBinding bind(@b0_2 View rootView) {
    // With no child lookups that could fail, this check is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoodsListBinding((ConstraintLayout) rootView);
  }
}
