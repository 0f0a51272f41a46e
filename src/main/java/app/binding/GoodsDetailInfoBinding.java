package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Holds the views of item_goods_detail_info. An instance exists only when all five child views
 * were found.
 */
public final class GoodsDetailInfoBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView imageVip;

  @b0_2
  public final TextView payNum;

  @b0_2
  public final TextView price;

  @b0_2
  public final TextView priceOld;

  @b0_2
  public final TextView title;

  private GoodsDetailInfoBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView imageVip,
      @b0_2 TextView payNum, @b0_2 TextView price, @b0_2 TextView priceOld,
      @b0_2 TextView title) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.payNum = payNum;
    this.price = price;
    this.priceOld = priceOld;
    this.title = title;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static GoodsDetailInfoBinding inflate(@b0_2 LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so the root's layout_ attributes are
    // dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GoodsDetailInfoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that inflate returns the layout root, not the parent. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_goods_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GoodsDetailInfoBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one.
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = (ImageView) d_2.a(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = (TextView) d_2.a(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_old;
      TextView priceOld = (TextView) d_2.a(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsDetailInfoBinding((ConstraintLayout) rootView, imageVip, payNum, price,
          priceOld, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
