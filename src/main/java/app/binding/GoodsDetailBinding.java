package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qiyukf.unicorn.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds activity_goods_detail. All eight child views are required, and a missing one aborts with
 * an exception instead of leaving a field null.
 */
public final class GoodsDetailBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final LinearLayoutCompat bottom;

  @b0_2
  public final Button bottomAdd;

  @b0_2
  public final Button bottomBuy;

  @b0_2
  public final TextView bottomCart;

  @b0_2
  public final TextView bottomCollect;

  @b0_2
  public final TextView bottomKefu;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final ImageView titleMore;

  private GoodsDetailBinding(@b0_2 ConstraintLayout rootView, @b0_2 LinearLayoutCompat bottom,
      @b0_2 Button bottomAdd, @b0_2 Button bottomBuy, @b0_2 TextView bottomCart,
      @b0_2 TextView bottomCollect, @b0_2 TextView bottomKefu,
      @b0_2 RecyclerView recyclerView, @b0_2 ImageView titleMore) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomAdd = bottomAdd;
    this.bottomBuy = bottomBuy;
    this.bottomCart = bottomCart;
    this.bottomCollect = bottomCollect;
    this.bottomKefu = bottomKefu;
    this.recyclerView = recyclerView;
    this.titleMore = titleMore;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static GoodsDetailBinding inflate(@b0_2 LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GoodsDetailBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, and adding it to parent
    // afterwards keeps that. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.pelrira.sneakers.R.layout.activity_goods_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GoodsDetailBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Checks run in declaration order, so when several ids are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = (LinearLayoutCompat) d_2.a(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_add;
      // Each cast throws ClassCastException if the view with this id has another type, for example
      // a TextView where a Button is expected.
      Button bottomAdd = (Button) d_2.a(rootView, id);
      if (bottomAdd == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_buy;
      Button bottomBuy = (Button) d_2.a(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_cart;
      TextView bottomCart = (TextView) d_2.a(rootView, id);
      if (bottomCart == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_collect;
      TextView bottomCollect = (TextView) d_2.a(rootView, id);
      if (bottomCollect == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_kefu;
      TextView bottomKefu = (TextView) d_2.a(rootView, id);
      if (bottomKefu == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_more;
      ImageView titleMore = (ImageView) d_2.a(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      return new GoodsDetailBinding((ConstraintLayout) rootView, bottom, bottomAdd, bottomBuy,
          bottomCart, bottomCollect, bottomKefu, recyclerView, titleMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
