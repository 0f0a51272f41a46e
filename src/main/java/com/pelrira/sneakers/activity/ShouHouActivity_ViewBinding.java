package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

/**
 * Binds the after-sale detail views and routes back, ll_tuihuo and ll_huanhuo to
 * ShouHouActivity.onClick. unbind clears both the fields and the listeners.
 */
public class ShouHouActivity_ViewBinding implements Unbinder {
  private ShouHouActivity target;

  private View view7f090091;

  private View view7f0901fe;

  private View view7f0901d9;

  /**
   * Roots the lookup at the decor view, so all ids must be in the activity's window.
   */
  public ShouHouActivity_ViewBinding(ShouHouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouHouActivity_ViewBinding(final ShouHouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener. A missing id or a wrong view type throws
    // right here.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.mashu = Utils.findRequiredViewAsType(source, R.id.mashu, "field 'mashu'", TextView.class);
    target.txNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'txNum'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceSf = Utils.findRequiredViewAsType(source, R.id.price_sf, "field 'priceSf'", TextView.class);
    target.rlGoodsHead = Utils.findRequiredViewAsType(source, R.id.rl_goods_head, "field 'rlGoodsHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tuihuo, "field 'llTuihuo' and method 'onClick'");
    target.llTuihuo = Utils.castView(view, R.id.ll_tuihuo, "field 'llTuihuo'", LinearLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huanhuo, "field 'llHuanhuo' and method 'onClick'");
    target.llHuanhuo = Utils.castView(view, R.id.ll_huanhuo, "field 'llHuanhuo'", LinearLayout.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called only once: target is set to null first, so a second call hits the
   * IllegalStateException. Listeners are removed because each one captured target.
   */
  @Override
  public void unbind() {
    ShouHouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.imgGoods = null;
    target.goodsName = null;
    target.mashu = null;
    target.txNum = null;
    target.price = null;
    target.priceSf = null;
    target.rlGoodsHead = null;
    target.llTuihuo = null;
    target.llHuanhuo = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
