/*
 * Binds the order-details screen's views to an OrderDetailsActivity with ButterKnife. The
 * constructor finds every required id under a source view, type-checks it and stores it on the
 * target; only the back view and rl_kuaidi get debounced click listeners, both forwarding to
 * target.onClick. unbind clears the target's fields and those two listeners and can run only once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind throw.
   */
  private OrderDetailsActivity target;

  /**
   * These two fields keep the views that have listeners so unbind can detach them after the
   * target's fields are cleared.
   */
  private View view7f090091;

  private View view7f09030c;

  /**
   * Uses the window's decor view as the search root, which requires the activity's content to be
   * set before this runs.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call it later.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.back is missing, findRequiredView throws with this description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // Here back is cast to ImageView; a layout where this id is another type makes castView throw.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.txStu = Utils.findRequiredViewAsType(source, R.id.tx_stu, "field 'txStu'", TextView.class);
    target.txKdName = Utils.findRequiredViewAsType(source, R.id.tx_kd_name, "field 'txKdName'", TextView.class);
    target.txKdId = Utils.findRequiredViewAsType(source, R.id.tx_kd_id, "field 'txKdId'", TextView.class);
    // rlKuaidi is the second click target, and it also sends its clicks to the same target.onClick
    // with itself as v.
    view = Utils.findRequiredView(source, R.id.rl_kuaidi, "field 'rlKuaidi' and method 'onClick'");
    target.rlKuaidi = Utils.castView(view, R.id.rl_kuaidi, "field 'rlKuaidi'", RelativeLayout.class);
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only looked up and type-checked; they get no listener, so nothing is
    // kept for them beyond the target's field.
    target.txNoKuaidi = Utils.findRequiredViewAsType(source, R.id.tx_no_kuaidi, "field 'txNoKuaidi'", TextView.class);
    target.imgDw = Utils.findRequiredViewAsType(source, R.id.img_dw, "field 'imgDw'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rlYouAddress = Utils.findRequiredViewAsType(source, R.id.rl_you_address, "field 'rlYouAddress'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txSpName = Utils.findRequiredViewAsType(source, R.id.tx_sp_name, "field 'txSpName'", TextView.class);
    target.llPtHead = Utils.findRequiredViewAsType(source, R.id.ll_pt_head, "field 'llPtHead'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txSpje = Utils.findRequiredViewAsType(source, R.id.tx_spje, "field 'txSpje'", TextView.class);
    target.txYunfei = Utils.findRequiredViewAsType(source, R.id.tx_yunfei, "field 'txYunfei'", TextView.class);
    target.txYhdk = Utils.findRequiredViewAsType(source, R.id.tx_yhdk, "field 'txYhdk'", TextView.class);
    target.txSfk = Utils.findRequiredViewAsType(source, R.id.tx_sfk, "field 'txSfk'", TextView.class);
    target.txOrder = Utils.findRequiredViewAsType(source, R.id.tx_order, "field 'txOrder'", TextView.class);
    target.txZffs = Utils.findRequiredViewAsType(source, R.id.tx_zffs, "field 'txZffs'", TextView.class);
    target.txXdsj = Utils.findRequiredViewAsType(source, R.id.tx_xdsj, "field 'txXdsj'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Calling unbind twice throws because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity no longer holds its views after unbinding.
    target.back = null;
    target.rlHead = null;
    target.orderId = null;
    target.txStu = null;
    target.txKdName = null;
    target.txKdId = null;
    target.rlKuaidi = null;
    target.txNoKuaidi = null;
    target.imgDw = null;
    target.name = null;
    target.txPhone = null;
    target.biaoqian = null;
    target.address = null;
    target.rlYouAddress = null;
    target.imgHead = null;
    target.txSpName = null;
    target.llPtHead = null;
    target.recyclerview = null;
    target.txSpje = null;
    target.txYunfei = null;
    target.txYhdk = null;
    target.txSfk = null;
    target.txOrder = null;
    target.txZffs = null;
    target.txXdsj = null;

    // Detaching the listener releases the view's reference to the captured target before the
    // stored view is dropped.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
  }
}
