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
 * Holds every view of R.layout.fragment_me that bind requires. Each public field is set once and
 * is never null. Each one points into the tree under rootView, so holding the binding keeps that
 * whole tree reachable.
 */
public final class FragmentMeBinding implements c_2 {
  /**
   * This field is private, so callers reach the root only through c(), which returns this same
   * instance.
   */
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ConstraintLayout attention;

  @b0_2
  public final TextView attentionCount;

  @b0_2
  public final TextView attentionTip;

  @b0_2
  public final TextView auth;

  @b0_2
  public final ConstraintLayout funs;

  @b0_2
  public final TextView funsCount;

  @b0_2
  public final TextView funsTip;

  @b0_2
  public final ConstraintLayout head;

  /**
   * This is an ImageView, not a TextView, so the cast in bind needs the layout to declare that
   * type under head_image.
   */
  @b0_2
  public final ImageView headImage;

  @b0_2
  public final TextView headNickname;

  @b0_2
  public final TextView invite;

  @b0_2
  public final ConstraintLayout like;

  @b0_2
  public final TextView likeCount;

  @b0_2
  public final TextView likeTip;

  @b0_2
  public final ConstraintLayout myCylatia;

  @b0_2
  public final TextView myCylatiaCount;

  @b0_2
  public final TextView myCylatiaTip;

  @b0_2
  public final ConstraintLayout myCollection;

  @b0_2
  public final TextView myCollectionCount;

  @b0_2
  public final TextView myCollectionTip;

  @b0_2
  public final ConstraintLayout myHistory;

  @b0_2
  public final TextView myHistoryCount;

  @b0_2
  public final TextView myHistoryTip;

  @b0_2
  public final ConstraintLayout myJifen;

  @b0_2
  public final TextView myJifenCount;

  @b0_2
  public final TextView myJifenTip;

  @b0_2
  public final ConstraintLayout myOrder;

  @b0_2
  public final TextView myOrderAll;

  @b0_2
  public final TextView myOrderDaifa;

  @b0_2
  public final TextView myOrderDaiping;

  @b0_2
  public final TextView myOrderDaishou;

  @b0_2
  public final TextView myOrderTip;

  @b0_2
  public final ConstraintLayout myService;

  @b0_2
  public final TextView myServiceAddress;

  @b0_2
  public final TextView myServiceCoupon;

  @b0_2
  public final TextView myServiceCouponCount;

  @b0_2
  public final TextView myServiceNotice;

  @b0_2
  public final TextView myServiceNoticeCount;

  @b0_2
  public final TextView myServiceShow;

  @b0_2
  public final TextView myServiceTip;

  @b0_2
  public final TextView myServiceVip;

  /**
   * Unlike the other my* groups, this is a TextView rather than a ConstraintLayout, and the layout
   * must match that type for the cast in bind.
   */
  @b0_2
  public final TextView myWallet;

  @b0_2
  public final TextView myWalletMoney;

  @b0_2
  public final TextView noticeDaifa;

  @b0_2
  public final TextView noticeDaiping;

  @b0_2
  public final TextView noticeDaishou;

  /**
   * This must be an ImageView in the layout. A view of another type under this id throws
   * ClassCastException in bind.
   */
  @b0_2
  public final ImageView settings;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order in bind must match this list exactly. Most arguments are TextViews, so a swap
   * there still compiles and binds the wrong view.
   */
  private FragmentMeBinding(@b0_2 ConstraintLayout rootView, @b0_2 ConstraintLayout attention,
      @b0_2 TextView attentionCount, @b0_2 TextView attentionTip, @b0_2 TextView auth,
      @b0_2 ConstraintLayout funs, @b0_2 TextView funsCount, @b0_2 TextView funsTip,
      @b0_2 ConstraintLayout head, @b0_2 ImageView headImage, @b0_2 TextView headNickname,
      @b0_2 TextView invite, @b0_2 ConstraintLayout like, @b0_2 TextView likeCount,
      @b0_2 TextView likeTip, @b0_2 ConstraintLayout myCylatia,
      @b0_2 TextView myCylatiaCount, @b0_2 TextView myCylatiaTip,
      @b0_2 ConstraintLayout myCollection, @b0_2 TextView myCollectionCount,
      @b0_2 TextView myCollectionTip, @b0_2 ConstraintLayout myHistory,
      @b0_2 TextView myHistoryCount, @b0_2 TextView myHistoryTip,
      @b0_2 ConstraintLayout myJifen, @b0_2 TextView myJifenCount,
      @b0_2 TextView myJifenTip, @b0_2 ConstraintLayout myOrder, @b0_2 TextView myOrderAll,
      @b0_2 TextView myOrderDaifa, @b0_2 TextView myOrderDaiping,
      @b0_2 TextView myOrderDaishou, @b0_2 TextView myOrderTip,
      @b0_2 ConstraintLayout myService, @b0_2 TextView myServiceAddress,
      @b0_2 TextView myServiceCoupon, @b0_2 TextView myServiceCouponCount,
      @b0_2 TextView myServiceNotice, @b0_2 TextView myServiceNoticeCount,
      @b0_2 TextView myServiceShow, @b0_2 TextView myServiceTip,
      @b0_2 TextView myServiceVip, @b0_2 TextView myWallet,
      @b0_2 TextView myWalletMoney, @b0_2 TextView noticeDaifa,
      @b0_2 TextView noticeDaiping, @b0_2 TextView noticeDaishou,
      @b0_2 ImageView settings) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionCount = attentionCount;
    this.attentionTip = attentionTip;
    this.auth = auth;
    this.funs = funs;
    this.funsCount = funsCount;
    this.funsTip = funsTip;
    this.head = head;
    this.headImage = headImage;
    this.headNickname = headNickname;
    this.invite = invite;
    this.like = like;
    this.likeCount = likeCount;
    this.likeTip = likeTip;
    this.myCylatia = myCylatia;
    this.myCylatiaCount = myCylatiaCount;
    this.myCylatiaTip = myCylatiaTip;
    this.myCollection = myCollection;
    this.myCollectionCount = myCollectionCount;
    this.myCollectionTip = myCollectionTip;
    this.myHistory = myHistory;
    this.myHistoryCount = myHistoryCount;
    this.myHistoryTip = myHistoryTip;
    this.myJifen = myJifen;
    this.myJifenCount = myJifenCount;
    this.myJifenTip = myJifenTip;
    this.myOrder = myOrder;
    this.myOrderAll = myOrderAll;
    this.myOrderDaifa = myOrderDaifa;
    this.myOrderDaiping = myOrderDaiping;
    this.myOrderDaishou = myOrderDaishou;
    this.myOrderTip = myOrderTip;
    this.myService = myService;
    this.myServiceAddress = myServiceAddress;
    this.myServiceCoupon = myServiceCoupon;
    this.myServiceCouponCount = myServiceCouponCount;
    this.myServiceNotice = myServiceNotice;
    this.myServiceNoticeCount = myServiceNoticeCount;
    this.myServiceShow = myServiceShow;
    this.myServiceTip = myServiceTip;
    this.myServiceVip = myServiceVip;
    this.myWallet = myWallet;
    this.myWalletMoney = myWalletMoney;
    this.noticeDaifa = noticeDaifa;
    this.noticeDaiping = noticeDaiping;
    this.noticeDaishou = noticeDaishou;
    this.settings = settings;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static FragmentMeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static FragmentMeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than parent. Passing parent still lets LayoutParams of the parent's type be generated for
    // that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching by hand after inflation keeps the root passed to bind the layout root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static FragmentMeBinding bind(@b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips construction. Control then reaches the
    // throw below, with id still naming the view that was not found. Lookups run in field order,
    // so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.attention;
      // Each cast assumes the view under this id has the declared type. A view of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout attention = (ConstraintLayout) d_2.a(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_count;
      TextView attentionCount = (TextView) d_2.a(rootView, id);
      if (attentionCount == null) {
        break missingId;
      }

      id = R.id.attention_tip;
      TextView attentionTip = (TextView) d_2.a(rootView, id);
      if (attentionTip == null) {
        break missingId;
      }

      id = R.id.auth;
      TextView auth = (TextView) d_2.a(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.funs;
      ConstraintLayout funs = (ConstraintLayout) d_2.a(rootView, id);
      if (funs == null) {
        break missingId;
      }

      id = R.id.funs_count;
      TextView funsCount = (TextView) d_2.a(rootView, id);
      if (funsCount == null) {
        break missingId;
      }

      id = R.id.funs_tip;
      TextView funsTip = (TextView) d_2.a(rootView, id);
      if (funsTip == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = (ConstraintLayout) d_2.a(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = (ImageView) d_2.a(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_nickname;
      TextView headNickname = (TextView) d_2.a(rootView, id);
      if (headNickname == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = (TextView) d_2.a(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.like;
      ConstraintLayout like = (ConstraintLayout) d_2.a(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = (TextView) d_2.a(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_tip;
      TextView likeTip = (TextView) d_2.a(rootView, id);
      if (likeTip == null) {
        break missingId;
      }

      id = R.id.my_cylatia;
      ConstraintLayout myCylatia = (ConstraintLayout) d_2.a(rootView, id);
      if (myCylatia == null) {
        break missingId;
      }

      id = R.id.my_cylatia_count;
      TextView myCylatiaCount = (TextView) d_2.a(rootView, id);
      if (myCylatiaCount == null) {
        break missingId;
      }

      id = R.id.my_cylatia_tip;
      TextView myCylatiaTip = (TextView) d_2.a(rootView, id);
      if (myCylatiaTip == null) {
        break missingId;
      }

      id = R.id.my_collection;
      ConstraintLayout myCollection = (ConstraintLayout) d_2.a(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_collection_count;
      TextView myCollectionCount = (TextView) d_2.a(rootView, id);
      if (myCollectionCount == null) {
        break missingId;
      }

      id = R.id.my_collection_tip;
      TextView myCollectionTip = (TextView) d_2.a(rootView, id);
      if (myCollectionTip == null) {
        break missingId;
      }

      id = R.id.my_history;
      ConstraintLayout myHistory = (ConstraintLayout) d_2.a(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.my_history_count;
      TextView myHistoryCount = (TextView) d_2.a(rootView, id);
      if (myHistoryCount == null) {
        break missingId;
      }

      id = R.id.my_history_tip;
      TextView myHistoryTip = (TextView) d_2.a(rootView, id);
      if (myHistoryTip == null) {
        break missingId;
      }

      id = R.id.my_jifen;
      ConstraintLayout myJifen = (ConstraintLayout) d_2.a(rootView, id);
      if (myJifen == null) {
        break missingId;
      }

      id = R.id.my_jifen_count;
      TextView myJifenCount = (TextView) d_2.a(rootView, id);
      if (myJifenCount == null) {
        break missingId;
      }

      id = R.id.my_jifen_tip;
      TextView myJifenTip = (TextView) d_2.a(rootView, id);
      if (myJifenTip == null) {
        break missingId;
      }

      id = R.id.my_order;
      ConstraintLayout myOrder = (ConstraintLayout) d_2.a(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_order_all;
      TextView myOrderAll = (TextView) d_2.a(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.my_order_daifa;
      TextView myOrderDaifa = (TextView) d_2.a(rootView, id);
      if (myOrderDaifa == null) {
        break missingId;
      }

      id = R.id.my_order_daiping;
      TextView myOrderDaiping = (TextView) d_2.a(rootView, id);
      if (myOrderDaiping == null) {
        break missingId;
      }

      id = R.id.my_order_daishou;
      TextView myOrderDaishou = (TextView) d_2.a(rootView, id);
      if (myOrderDaishou == null) {
        break missingId;
      }

      id = R.id.my_order_tip;
      TextView myOrderTip = (TextView) d_2.a(rootView, id);
      if (myOrderTip == null) {
        break missingId;
      }

      id = R.id.my_service;
      ConstraintLayout myService = (ConstraintLayout) d_2.a(rootView, id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.my_service_address;
      TextView myServiceAddress = (TextView) d_2.a(rootView, id);
      if (myServiceAddress == null) {
        break missingId;
      }

      id = R.id.my_service_coupon;
      TextView myServiceCoupon = (TextView) d_2.a(rootView, id);
      if (myServiceCoupon == null) {
        break missingId;
      }

      id = R.id.my_service_coupon_count;
      TextView myServiceCouponCount = (TextView) d_2.a(rootView, id);
      if (myServiceCouponCount == null) {
        break missingId;
      }

      id = R.id.my_service_notice;
      TextView myServiceNotice = (TextView) d_2.a(rootView, id);
      if (myServiceNotice == null) {
        break missingId;
      }

      id = R.id.my_service_notice_count;
      TextView myServiceNoticeCount = (TextView) d_2.a(rootView, id);
      if (myServiceNoticeCount == null) {
        break missingId;
      }

      id = R.id.my_service_show;
      TextView myServiceShow = (TextView) d_2.a(rootView, id);
      if (myServiceShow == null) {
        break missingId;
      }

      id = R.id.my_service_tip;
      TextView myServiceTip = (TextView) d_2.a(rootView, id);
      if (myServiceTip == null) {
        break missingId;
      }

      id = R.id.my_service_vip;
      TextView myServiceVip = (TextView) d_2.a(rootView, id);
      if (myServiceVip == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      TextView myWallet = (TextView) d_2.a(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.my_wallet_money;
      TextView myWalletMoney = (TextView) d_2.a(rootView, id);
      if (myWalletMoney == null) {
        break missingId;
      }

      id = R.id.notice_daifa;
      TextView noticeDaifa = (TextView) d_2.a(rootView, id);
      if (noticeDaifa == null) {
        break missingId;
      }

      id = R.id.notice_daiping;
      TextView noticeDaiping = (TextView) d_2.a(rootView, id);
      if (noticeDaiping == null) {
        break missingId;
      }

      id = R.id.notice_daishou;
      TextView noticeDaishou = (TextView) d_2.a(rootView, id);
      if (noticeDaishou == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) d_2.a(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded, so every constructor argument is non-null.
      return new FragmentMeBinding((ConstraintLayout) rootView, attention, attentionCount,
          attentionTip, auth, funs, funsCount, funsTip, head, headImage, headNickname, invite, like,
          likeCount, likeTip, myCylatia, myCylatiaCount, myCylatiaTip, myCollection,
          myCollectionCount, myCollectionTip, myHistory, myHistoryCount, myHistoryTip, myJifen,
          myJifenCount, myJifenTip, myOrder, myOrderAll, myOrderDaifa, myOrderDaiping,
          myOrderDaishou, myOrderTip, myService, myServiceAddress, myServiceCoupon,
          myServiceCouponCount, myServiceNotice, myServiceNoticeCount, myServiceShow, myServiceTip,
          myServiceVip, myWallet, myWalletMoney, noticeDaifa, noticeDaiping, noticeDaishou,
          settings);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing attention
    // view yields a message ending in ":id/attention".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this. A layout that lacks any one required id fails binding entirely
    // rather than yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
