/*
 * Wires the order screen's views into an OrderActivity using ButterKnife. The constructor looks up
 * each view by id in a source view, checks its type and stores it in a field of the target. Eight
 * of those views also get a debouncing click listener, and every listener forwards to the same
 * target.onClick. unbind reverses all of this: it nulls the target's view fields, removes the
 * listeners and then refuses any further call. The constructor must run to completion before
 * unbind, because unbind dereferences the stored click views without null checks.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

/**
 * Holds the binding state for one OrderActivity instance; it is returned to the caller as an
 * Unbinder so that the same object can later release what it bound.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind, so a null value means the bindings are
   * already gone and is what the second-call guard tests.
   */
  private OrderActivity target;

  /**
   * Each view7f… field keeps a view that received a click listener, independent of the target's
   * own fields, so unbind can still reach it after it has nulled those.
   */
  private View view7f090091;

  private View view7f090300;

  private View view7f09031e;

  private View view7f0900c5;

  private View view7f0900c7;

  private View view7f0900c8;

  private View view7f0900c4;

  private View view7f090372;

  /**
   * Binds against the activity window's decor view, so the layout must already be set on the
   * activity; any id not yet inflated makes the lookup below throw.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; source is the root that
   * all ids are searched under.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws if the found view is not a TextView; the same id is cast to ImageView in
    // OrderDetailsActivity's binding, so each layout must match its own binding.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090091 = view;
    // DebouncingOnClickListener drops further clicks arriving before its re-enable runs, which
    // blocks double taps on the same or another debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this one method, so the clicked View passed as v is the
        // only thing that tells them apart.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; views bound this way
    // get no listener and so need no view7f… field.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgDw = Utils.findRequiredViewAsType(source, R.id.img_dw, "field 'imgDw'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rlYouAddress = Utils.findRequiredViewAsType(source, R.id.rl_you_address, "field 'rlYouAddress'", RelativeLayout.class);
    target.txNoAddress = Utils.findRequiredViewAsType(source, R.id.tx_no_address, "field 'txNoAddress'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edLiuyan = Utils.findRequiredViewAsType(source, R.id.ed_liuyan, "field 'edLiuyan'", EditText.class);
    target.yhqKeyong = Utils.findRequiredViewAsType(source, R.id.yhq_keyong, "field 'yhqKeyong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yhq, "field 'rlYhq' and method 'onClick'");
    target.rlYhq = Utils.castView(view, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jfKeyong = Utils.findRequiredViewAsType(source, R.id.jf_keyong, "field 'jfKeyong'", TextView.class);
    // The CheckBox fields checkJifen, checkWx, checkZfb and checkGou are bound like the other
    // click targets and also report their clicks through target.onClick.
    view = Utils.findRequiredView(source, R.id.check_jifen, "field 'checkJifen' and method 'onClick'");
    target.checkJifen = Utils.castView(view, R.id.check_jifen, "field 'checkJifen'", CheckBox.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlJifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rlJifen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_wx, "field 'checkWx' and method 'onClick'");
    target.checkWx = Utils.castView(view, R.id.check_wx, "field 'checkWx'", CheckBox.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_zfb, "field 'checkZfb' and method 'onClick'");
    target.checkZfb = Utils.castView(view, R.id.check_zfb, "field 'checkZfb'", CheckBox.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imngVipHead = Utils.findRequiredViewAsType(source, R.id.imng_vip_head, "field 'imngVipHead'", ImageView.class);
    target.imgVipPrice = Utils.findRequiredViewAsType(source, R.id.img_vip_price, "field 'imgVipPrice'", ImageView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_gou, "field 'checkGou' and method 'onClick'");
    target.checkGou = Utils.castView(view, R.id.check_gou, "field 'checkGou'", CheckBox.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vipPrice2 = Utils.findRequiredViewAsType(source, R.id.vip_price2, "field 'vipPrice2'", TextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.yunfeiPrice = Utils.findRequiredViewAsType(source, R.id.yunfei_price, "field 'yunfeiPrice'", TextView.class);
    target.yhqPriceJian = Utils.findRequiredViewAsType(source, R.id.yhq_price_jian, "field 'yhqPriceJian'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.txJianPrice = Utils.findRequiredViewAsType(source, R.id.tx_jian_price, "field 'txJianPrice'", TextView.class);
    // sureOrder follows the same pattern: it is cast to TextView, kept in view7f090372 and sent to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.sure_order, "field 'sureOrder' and method 'onClick'");
    target.sureOrder = Utils.castView(view, R.id.sure_order, "field 'sureOrder'", TextView.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView is only located here; no adapter or layout manager is set by this binding.
    target.recyclerviewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'recyclerviewGoods'", RecyclerView.class);
    target.kvipPrice = Utils.findRequiredViewAsType(source, R.id.kvip_price, "field 'kvipPrice'", TextView.class);
    target.rlKtVip = Utils.findRequiredViewAsType(source, R.id.rl_kt_vip, "field 'rlKtVip'", RelativeLayout.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local copy so it can still be used after the field is cleared on
    // the next lines.
    OrderActivity target = this.target;
    // A second unbind, or one after a cleared state, fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views; any use of these
    // fields after unbind will see null.
    target.back = null;
    target.rlHead = null;
    target.imgDw = null;
    target.name = null;
    target.biaoqian = null;
    target.address = null;
    target.rlYouAddress = null;
    target.txNoAddress = null;
    target.right = null;
    target.rlAddress = null;
    target.edLiuyan = null;
    target.yhqKeyong = null;
    target.rlYhq = null;
    target.jfKeyong = null;
    target.checkJifen = null;
    target.rlJifen = null;
    target.checkWx = null;
    target.checkZfb = null;
    target.imngVipHead = null;
    target.imgVipPrice = null;
    target.vipPrice = null;
    target.checkGou = null;
    target.vipPrice2 = null;
    target.rlVip = null;
    target.goodsPrice = null;
    target.yunfeiPrice = null;
    target.yhqPriceJian = null;
    target.payPrice = null;
    target.llPrice = null;
    target.txJianPrice = null;
    target.sureOrder = null;
    target.recyclerviewGoods = null;
    target.kvipPrice = null;
    target.rlKtVip = null;
    target.txPhone = null;

    // Removing each listener breaks the reference from the view back to the captured target; the
    // field is nulled afterwards so this binding does not hold the view either.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
  }
}
