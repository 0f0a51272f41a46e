/*
 * Looks up the widgets of a goods screen in a view hierarchy, stores each one in a field of a
 * GoodsActivity, and routes the clicks of twenty-three of them to that activity's single onClick
 * method. The constructor does all the work: each required view is found by its R.id, checked
 * against the expected widget class, and assigned, and each clickable one also gets a listener and
 * is kept in a private field of this class. unbind reverses this once by clearing the activity's
 * fields and detaching every listener. The binding's lifecycle is therefore one construction
 * followed by at most one unbind.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the caller can release all bindings through one interface method; until
 * unbind runs, the instance holds references to the activity and to every clickable view.
 */
public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in; it becomes null in unbind, and that null is what
   * marks the binding as already released.
   */
  private GoodsActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener later;
   * the activity's own field for the same view is cleared separately, so both references must be
   * dropped for the view to be released.
   */
  private View view2131296401;

  private View view2131296660;

  private View view2131297093;

  private View view2131296768;

  private View view2131296947;

  private View view2131296750;

  private View view2131296444;

  private View view2131296445;

  private View view2131296382;

  private View view2131297278;

  private View view2131297308;

  private View view2131297274;

  private View view2131297261;

  private View view2131296377;

  private View view2131297277;

  private View view2131296742;

  private View view2131296376;

  private View view2131296712;

  private View view2131296775;

  private View view2131296755;

  private View view2131296784;

  private View view2131296776;

  private View view2131296783;

  /**
   * Entry point for an activity: binds against the activity's whole window rather than a given
   * root.
   */
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // getDecorView returns the window's root, so the lookups cover the whole layout; the content
    // view must already be set, otherwise the first required lookup (banner) fails with an
    // exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target against views found under source; source can be any root that contains every
   * listed id.
   */
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    // The listeners below capture the final parameter, not this field, so clearing this field in
    // unbind does not stop them; only detaching them does.
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the uncast view long enough both
    // to cast it into the activity field and to attach a listener.
    View view;
    // Required lookup: if no view with this id exists under source, or the view is not a Banner,
    // the library throws with the quoted description in its message, so a layout that drops or
    // retypes this view fails at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views take two steps: the plain View is found first and then cast, so the same
    // object can receive a listener below; the description names both the field and the handler
    // for error messages.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept here only so unbind can reach this view without going through the activity.
    view2131296401 = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view through, so GoodsActivity.onClick gets the same
        // callback from all twenty-three views and must tell them apart by the view it is given,
        // for example by its id.
        target.onClick(p0);
      }
    });
    // Display-only views like this one get an activity field but no listener, and this class keeps
    // no reference of its own, so unbind only has to null the activity field.
    target.priceMs = Utils.findRequiredViewAsType(source, R.id.price_ms, "field 'priceMs'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.originalPriceMs = Utils.findRequiredViewAsType(source, R.id.original_price_ms, "field 'originalPriceMs'", TextView.class);
    target.numMs = Utils.findRequiredViewAsType(source, R.id.num_ms, "field 'numMs'", TextView.class);
    target.shiMs = Utils.findRequiredViewAsType(source, R.id.shi_ms, "field 'shiMs'", TextView.class);
    target.fenMs = Utils.findRequiredViewAsType(source, R.id.fen_ms, "field 'fenMs'", TextView.class);
    target.miaoMs = Utils.findRequiredViewAsType(source, R.id.miao_ms, "field 'miaoMs'", TextView.class);
    target.pricePt = Utils.findRequiredViewAsType(source, R.id.price_pt, "field 'pricePt'", TextView.class);
    target.originalPricePt = Utils.findRequiredViewAsType(source, R.id.original_price_pt, "field 'originalPricePt'", TextView.class);
    target.numPt = Utils.findRequiredViewAsType(source, R.id.num_pt, "field 'numPt'", TextView.class);
    target.tuanCPt = Utils.findRequiredViewAsType(source, R.id.tuan_c_pt, "field 'tuanCPt'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.llZhuli = Utils.findRequiredViewAsType(source, R.id.ll_zhuli, "field 'llZhuli'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Same find, cast, store and listen sequence as back; only the class each view is cast to
    // differs (ImageView here, TextView or LinearLayout for others).
    view = Utils.findRequiredView(source, R.id.img_shoucang, "field 'imgShoucang' and method 'onClick'");
    target.imgShoucang = Utils.castView(view, R.id.img_shoucang, "field 'imgShoucang'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView succeeds for any TextView or subclass of it, and throws if the layout declares
    // share as some other class.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.yhq1 = Utils.findRequiredViewAsType(source, R.id.yhq1, "field 'yhq1'", TextView.class);
    target.yhq2 = Utils.findRequiredViewAsType(source, R.id.yhq2, "field 'yhq2'", TextView.class);
    target.yhq3 = Utils.findRequiredViewAsType(source, R.id.yhq3, "field 'yhq3'", TextView.class);
    target.imgLqhy = Utils.findRequiredViewAsType(source, R.id.img_lqhy, "field 'imgLqhy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_all, "field 'pingjiaAll' and method 'onClick'");
    target.pingjiaAll = Utils.castView(view, R.id.pingjia_all, "field 'pingjiaAll'", TextView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pinjia, "field 'llPinjia' and method 'onClick'");
    target.llPinjia = Utils.castView(view, R.id.ll_pinjia, "field 'llPinjia'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPtHead1 = Utils.findRequiredViewAsType(source, R.id.img_pt_head1, "field 'imgPtHead1'", ImageView.class);
    target.imgPtName1 = Utils.findRequiredViewAsType(source, R.id.img_pt_name1, "field 'imgPtName1'", TextView.class);
    // Two parallel sets of views with suffixes 1 and 2 are bound one after the other; each set has
    // its own clickable cantuan view, and both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.cantuan1, "field 'cantuan1' and method 'onClick'");
    target.cantuan1 = Utils.castView(view, R.id.cantuan1, "field 'cantuan1'", TextView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPtCha1 = Utils.findRequiredViewAsType(source, R.id.tx_pt_cha1, "field 'txPtCha1'", TextView.class);
    target.txPtTime1 = Utils.findRequiredViewAsType(source, R.id.tx_pt_time1, "field 'txPtTime1'", TextView.class);
    target.imgPtHead2 = Utils.findRequiredViewAsType(source, R.id.img_pt_head2, "field 'imgPtHead2'", ImageView.class);
    target.imgPtName2 = Utils.findRequiredViewAsType(source, R.id.img_pt_name2, "field 'imgPtName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cantuan2, "field 'cantuan2' and method 'onClick'");
    target.cantuan2 = Utils.castView(view, R.id.cantuan2, "field 'cantuan2'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPtCha2 = Utils.findRequiredViewAsType(source, R.id.tx_pt_cha2, "field 'txPtCha2'", TextView.class);
    target.txPtTime2 = Utils.findRequiredViewAsType(source, R.id.tx_pt_time2, "field 'txPtTime2'", TextView.class);
    target.txP = Utils.findRequiredViewAsType(source, R.id.tx_p, "field 'txP'", TextView.class);
    target.rlPtWanfa = Utils.findRequiredViewAsType(source, R.id.rl_pt_wanfa, "field 'rlPtWanfa'", RelativeLayout.class);
    target.imgDianpy = Utils.findRequiredViewAsType(source, R.id.img_dianpy, "field 'imgDianpy'", ImageView.class);
    target.txDianpuName = Utils.findRequiredViewAsType(source, R.id.tx_dianpu_name, "field 'txDianpuName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    // The order of lookups matters only when one fails: binding stops at the first failing lookup,
    // so the earlier fields are set and their listeners attached, while every field after it stays
    // unset.
    view = Utils.findRequiredView(source, R.id.all_goods, "field 'allGoods' and method 'onClick'");
    target.allGoods = Utils.castView(view, R.id.all_goods, "field 'allGoods'", TextView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenMiaoshu = Utils.findRequiredViewAsType(source, R.id.fen_miaoshu, "field 'fenMiaoshu'", TextView.class);
    target.fenMjfw = Utils.findRequiredViewAsType(source, R.id.fen_mjfw, "field 'fenMjfw'", TextView.class);
    target.fenFhsd = Utils.findRequiredViewAsType(source, R.id.fen_fhsd, "field 'fenFhsd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_lxsj, "field 'txLxsj' and method 'onClick'");
    target.txLxsj = Utils.castView(view, R.id.tx_lxsj, "field 'txLxsj'", TextView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDianpu = Utils.findRequiredViewAsType(source, R.id.ll_dianpu, "field 'llDianpu'", LinearLayout.class);
    // Only the RecyclerView reference is stored; no adapter or layout manager is set by this
    // class.
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_img, "field 'recyclerviewImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_shouye, "field 'txShouye' and method 'onClick'");
    target.txShouye = Utils.castView(view, R.id.tx_shouye, "field 'txShouye'", TextView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kefu, "field 'txKefu' and method 'onClick'");
    target.txKefu = Utils.castView(view, R.id.tx_kefu, "field 'txKefu'", TextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_gwc, "field 'txGwc' and method 'onClick'");
    target.txGwc = Utils.castView(view, R.id.tx_gwc, "field 'txGwc'", TextView.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShouye = Utils.findRequiredViewAsType(source, R.id.ll_shouye, "field 'llShouye'", LinearLayout.class);
    // addCard2 and addCard, bound further down, are distinct views with separate listeners, yet
    // both reach the same handler.
    view = Utils.findRequiredView(source, R.id.add_card2, "field 'addCard2' and method 'onClick'");
    target.addCard2 = Utils.castView(view, R.id.add_card2, "field 'addCard2'", TextView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_liji_buy, "field 'txLijiBuy' and method 'onClick'");
    target.txLijiBuy = Utils.castView(view, R.id.tx_liji_buy, "field 'txLijiBuy'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ms_buy, "field 'llMsBuy' and method 'onClick'");
    target.llMsBuy = Utils.castView(view, R.id.ll_ms_buy, "field 'llMsBuy'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card, "field 'addCard' and method 'onClick'");
    target.addCard = Utils.castView(view, R.id.add_card, "field 'addCard'", TextView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txDanduPrice = Utils.findRequiredViewAsType(source, R.id.tx_dandu_price, "field 'txDanduPrice'", TextView.class);
    // txDanduPrice above is display-only while llDanduBuy is the click target; the same split
    // between a display-only price text and a clickable LinearLayout recurs for txKaituanPrice
    // with llYjkt, txZlPrice with llZlDanduBuy, and txYqzlPrice with llYqzl.
    view = Utils.findRequiredView(source, R.id.ll_dandu_buy, "field 'llDanduBuy' and method 'onClick'");
    target.llDanduBuy = Utils.castView(view, R.id.ll_dandu_buy, "field 'llDanduBuy'", LinearLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txKaituanPrice = Utils.findRequiredViewAsType(source, R.id.tx_kaituan_price, "field 'txKaituanPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjkt, "field 'llYjkt' and method 'onClick'");
    target.llYjkt = Utils.castView(view, R.id.ll_yjkt, "field 'llYjkt'", LinearLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pt_buy, "field 'llPtBuy' and method 'onClick'");
    target.llPtBuy = Utils.castView(view, R.id.ll_pt_buy, "field 'llPtBuy'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txZlPrice = Utils.findRequiredViewAsType(source, R.id.tx_zl_price, "field 'txZlPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zl_dandu_buy, "field 'llZlDanduBuy' and method 'onClick'");
    target.llZlDanduBuy = Utils.castView(view, R.id.ll_zl_dandu_buy, "field 'llZlDanduBuy'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txYqzlPrice = Utils.findRequiredViewAsType(source, R.id.tx_yqzl_price, "field 'txYqzlPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yqzl, "field 'llYqzl' and method 'onClick'");
    target.llYqzl = Utils.castView(view, R.id.ll_yqzl, "field 'llYqzl'", LinearLayout.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view; every lookup after this one is display-only, so its private field is
    // the last one unbind must detach.
    view = Utils.findRequiredView(source, R.id.ll_zl_buy, "field 'llZlBuy' and method 'onClick'");
    target.llZlBuy = Utils.castView(view, R.id.ll_zl_buy, "field 'llZlBuy'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining containers are bound without listeners; showing or hiding them is left to the
    // activity.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlMiaosha = Utils.findRequiredViewAsType(source, R.id.rl_miaosha, "field 'rlMiaosha'", RelativeLayout.class);
    target.rlPt = Utils.findRequiredViewAsType(source, R.id.rl_pt, "field 'rlPt'", RelativeLayout.class);
    target.llPt = Utils.findRequiredViewAsType(source, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    // Only the reference to the refresh layout is stored; this class attaches no refresh or load
    // listener to it.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rlKspt1 = Utils.findRequiredViewAsType(source, R.id.rl_kspt1, "field 'rlKspt1'", RelativeLayout.class);
    target.rlKspt2 = Utils.findRequiredViewAsType(source, R.id.rl_kspt2, "field 'rlKspt2'", RelativeLayout.class);
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.txPlName = Utils.findRequiredViewAsType(source, R.id.tx_pl_name, "field 'txPlName'", TextView.class);
    target.txPlTime = Utils.findRequiredViewAsType(source, R.id.tx_pl_time, "field 'txPlTime'", TextView.class);
    // The RatingBar is bound like the text views; its rating is left unchanged here.
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RatingBar.class);
    target.txPlContent = Utils.findRequiredViewAsType(source, R.id.tx_pl_content, "field 'txPlContent'", TextView.class);
    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    target.txNoPl = Utils.findRequiredViewAsType(source, R.id.tx_no_pl, "field 'txNoPl'", TextView.class);
    target.pricePutong = Utils.findRequiredViewAsType(source, R.id.price_putong, "field 'pricePutong'", TextView.class);
    target.originalPricePutong = Utils.findRequiredViewAsType(source, R.id.original_price_putong, "field 'originalPricePutong'", TextView.class);
    // Last assignment; reaching it means every required view was found with the expected type.
    target.llPutong = Utils.findRequiredViewAsType(source, R.id.ll_putong, "field 'llPutong'", LinearLayout.class);
  }

  /**
   * Releases the bindings exactly once; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the method can clear the field first and still reach the activity.
    GoodsActivity target = this.target;
    // Null here means unbind has already run, so this check turns a double release into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a repeated call would still
    // report the bindings as cleared.
    this.target = null;

    // Each activity field assigned in the constructor is set back to null, in the same order,
    // which drops the activity's references to the layout's views; activity code that reads these
    // fields after unbind sees null.
    target.banner = null;
    target.back = null;
    target.priceMs = null;
    target.llPrice = null;
    target.originalPriceMs = null;
    target.numMs = null;
    target.shiMs = null;
    target.fenMs = null;
    target.miaoMs = null;
    target.pricePt = null;
    target.originalPricePt = null;
    target.numPt = null;
    target.tuanCPt = null;
    target.price = null;
    target.originalPrice = null;
    target.llZhuli = null;
    target.title = null;
    target.imgShoucang = null;
    target.share = null;
    target.llShare = null;
    target.yhq1 = null;
    target.yhq2 = null;
    target.yhq3 = null;
    target.imgLqhy = null;
    target.llVip = null;
    target.pingjiaAll = null;
    target.llPinjia = null;
    target.imgPtHead1 = null;
    target.imgPtName1 = null;
    target.cantuan1 = null;
    target.txPtCha1 = null;
    target.txPtTime1 = null;
    target.imgPtHead2 = null;
    target.imgPtName2 = null;
    target.cantuan2 = null;
    target.txPtCha2 = null;
    target.txPtTime2 = null;
    target.txP = null;
    target.rlPtWanfa = null;
    target.imgDianpy = null;
    target.txDianpuName = null;
    target.goodsNum = null;
    target.allGoods = null;
    target.fenMiaoshu = null;
    target.fenMjfw = null;
    target.fenFhsd = null;
    target.txLxsj = null;
    target.llDianpu = null;
    target.recyclerviewImg = null;
    target.txShouye = null;
    target.txKefu = null;
    target.txGwc = null;
    target.llShouye = null;
    target.addCard2 = null;
    target.txLijiBuy = null;
    target.llMsBuy = null;
    target.addCard = null;
    target.txDanduPrice = null;
    target.llDanduBuy = null;
    target.txKaituanPrice = null;
    target.llYjkt = null;
    target.llPtBuy = null;
    target.txZlPrice = null;
    target.llZlDanduBuy = null;
    target.txYqzlPrice = null;
    target.llYqzl = null;
    target.llZlBuy = null;
    target.rlBottom = null;
    target.rlMiaosha = null;
    target.rlPt = null;
    target.llPt = null;
    target.smart = null;
    target.rlKspt1 = null;
    target.rlKspt2 = null;
    target.imgPl = null;
    target.txPlName = null;
    target.txPlTime = null;
    target.rbNormal = null;
    target.txPlContent = null;
    target.llPl = null;
    target.txNoPl = null;
    target.pricePutong = null;
    target.originalPricePutong = null;
    // This list matches the constructor's assignments one for one, display-only and clickable
    // views alike; a view added to the constructor needs its own line here.
    target.llPutong = null;

    // Listeners are removed from the views themselves, not just dropped from fields, because each
    // listener captures the activity; without this step, a view that outlives the activity would
    // keep it reachable and could still call onClick.
    view2131296401.setOnClickListener(null);
    // Nulling the private field releases this binding's own reference to the view; the detach must
    // come first, because this field is the only handle to the view this method uses.
    view2131296401 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    // The last pair mirrors the last listener set in the constructor; a new clickable view needs
    // its field, its listener and a pair like this one, or its listener stays attached after
    // unbind.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
  }
}
