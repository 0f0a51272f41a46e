/*
 * Connects the after-sales detail screen's views to the fields of a ShouHouXqActivity and sends
 * clicks on seven of those views to its single onClick method. The constructor finds each view by
 * id inside a source view, casts it to the field's type, and stores it on the target. For views
 * that also take clicks, it keeps the view in a private field and attaches a debouncing listener.
 * unbind reverses both steps: it nulls every target field, then detaches and drops each saved
 * click view, and it may run only once.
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

public class ShouHouXqActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ShouHouXqActivity target;

  /**
   * Each click view is kept here, not read back from the target, because unbind nulls the target
   * fields before it detaches the listeners.
   */
  private View backClickView;

  private View companyClickView;

  private View kuaidiIdClickView;

  private View wuliuClickView;

  private View tijiaoClickView;

  private View phoneClickView;

  private View lxsjClickView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's layout resolves;
   * the content view must already be set, or findRequiredView throws.
   */
  public ShouHouXqActivity_ViewBinding(ShouHouXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up once with findRequiredView, then cast, stored and wired, so
   * the field, the saved reference and the listener all point at the same instance.
   */
  public ShouHouXqActivity_ViewBinding(final ShouHouXqActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that findRequiredView throws when no
    // view has this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, which must tell the views apart by the
        // View it receives.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it is used for views that have a
    // field but no click handler.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.txShoujian = Utils.findRequiredViewAsType(source, R.id.tx_shoujian, "field 'txShoujian'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", RelativeLayout.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txKuaidiId = Utils.findRequiredViewAsType(source, R.id.tx_kuaidi_id, "field 'txKuaidiId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kuaidi_id, "field 'llKuaidiId' and method 'onClick'");
    target.llKuaidiId = Utils.castView(view, R.id.ll_kuaidi_id, "field 'llKuaidiId'", RelativeLayout.class);
    kuaidiIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu' and method 'onClick'");
    target.llWuliu = Utils.castView(view, R.id.ll_wuliu, "field 'llWuliu'", RelativeLayout.class);
    wuliuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tijiao, "field 'txTijiao' and method 'onClick'");
    target.txTijiao = Utils.castView(view, R.id.tx_tijiao, "field 'txTijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.mashu = Utils.findRequiredViewAsType(source, R.id.mashu, "field 'mashu'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceSf = Utils.findRequiredViewAsType(source, R.id.price_sf, "field 'priceSf'", TextView.class);
    target.rlGoodsHead = Utils.findRequiredViewAsType(source, R.id.rl_goods_head, "field 'rlGoodsHead'", RelativeLayout.class);
    target.txCompany = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'txCompany'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txThxx = Utils.findRequiredViewAsType(source, R.id.tx_thxx, "field 'txThxx'", TextView.class);
    target.llThxx = Utils.findRequiredViewAsType(source, R.id.ll_thxx, "field 'llThxx'", LinearLayout.class);
    target.txJjyy = Utils.findRequiredViewAsType(source, R.id.tx_jjyy, "field 'txJjyy'", TextView.class);
    // txLxsj is both a bound TextView field and a click source, so it takes the two-step path like
    // back and the layout rows.
    view = Utils.findRequiredView(source, R.id.tx_lxsj, "field 'txLxsj' and method 'onClick'");
    target.txLxsj = Utils.castView(view, R.id.tx_lxsj, "field 'txLxsj'", TextView.class);
    lxsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txHhCompany = Utils.findRequiredViewAsType(source, R.id.tx_hh_company, "field 'txHhCompany'", TextView.class);
    target.txHhCompanyId = Utils.findRequiredViewAsType(source, R.id.tx_hh_company_id, "field 'txHhCompanyId'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouHouXqActivity target = this.target;
    // A second call finds target already null and throws instead of acting on views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.txShoujian = null;
    target.txPhone = null;
    target.txAddress = null;
    target.llCompany = null;
    target.txKuaidiId = null;
    target.llKuaidiId = null;
    target.llWuliu = null;
    target.txTijiao = null;
    target.rlPhone = null;
    target.imgGoods = null;
    target.goodsName = null;
    target.mashu = null;
    target.price = null;
    target.priceSf = null;
    target.rlGoodsHead = null;
    target.txCompany = null;
    target.recyclerview = null;
    target.txThxx = null;
    target.llThxx = null;
    target.txJjyy = null;
    target.txLxsj = null;
    target.txHhCompany = null;
    target.txHhCompanyId = null;

    // Each anonymous listener captures target, so detaching it stops a view from keeping the
    // activity reachable after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
    kuaidiIdClickView.setOnClickListener(null);
    kuaidiIdClickView = null;
    wuliuClickView.setOnClickListener(null);
    wuliuClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    lxsjClickView.setOnClickListener(null);
    lxsjClickView = null;
  }
}
