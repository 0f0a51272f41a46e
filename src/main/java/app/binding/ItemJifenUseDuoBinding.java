package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Views of R.layout.item_jifen_use_duo. bind either fills every field or throws.
 */
public final class ItemJifenUseDuoBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView jifen;

  @b0_2
  public final TextView orderNum;

  @b0_2
  public final TextView price;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TextView time;

  private ItemJifenUseDuoBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView jifen,
      @b0_2 TextView orderNum, @b0_2 TextView price, @b0_2 RecyclerView recyclerView,
      @b0_2 TextView time) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.orderNum = orderNum;
    this.price = price;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemJifenUseDuoBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemJifenUseDuoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params. Attaching is done by addView below, so
    // it happens once.
    View root = inflater.inflate(R.layout.item_jifen_use_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemJifenUseDuoBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.jifen;
      TextView jifen = (TextView) d_2.a(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = (TextView) d_2.a(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The time id comes from com.qiyukf.unicorn.R, not the app's R.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemJifenUseDuoBinding((ConstraintLayout) rootView, jifen, orderNum, price,
          recyclerView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
