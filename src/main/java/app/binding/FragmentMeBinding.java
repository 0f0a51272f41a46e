/*
 * Holds typed references to the views of the fragment_me layout, so callers read fields instead of
 * calling findViewById. Either inflate overload builds the view tree from R.layout.fragment_me and
 * hands its root to bind, and bind can also be called on a root that is already inflated. bind
 * looks up every required child by id in a fixed order. At the first id that is absent it stops
 * and throws a NullPointerException naming that id; otherwise it passes the root and all found
 * views to the private constructor. Every field is final and set once, so a binding never changes
 * after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so that code working with that interface can get the root through
 * getRoot(). The constructor is private and only bind calls it, so every instance comes from bind
 * and each field is non-null.
 */
public final class FragmentMeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot(), which returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a ConstraintLayout found by id under the root. The cast in bind fixes this type, so
   * if the layout's view class changes, this field type must change too or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout attention;

  /**
   * Each container field is followed by its own count and tip TextViews, bound from separate ids
   * such as attention_count and attention_tip. Nothing in this class links them to the container
   * or sets their text; callers do that through these public fields.
   */
  @NonNull
  public final TextView attentionCount;

  @NonNull
  public final TextView attentionTip;

  @NonNull
  public final TextView auth;

  @NonNull
  public final ConstraintLayout funs;

  @NonNull
  public final TextView funsCount;

  @NonNull
  public final TextView funsTip;

  /**
   * head is a ConstraintLayout, headImage an ImageView and headNickname a TextView. bind casts
   * each lookup to exactly these types, so a mismatch in the layout fails with ClassCastException
   * rather than a null check.
   */
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headNickname;

  @NonNull
  public final TextView invite;

  @NonNull
  public final ConstraintLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView likeTip;

  @NonNull
  public final ConstraintLayout myCylatia;

  @NonNull
  public final TextView myCylatiaCount;

  @NonNull
  public final TextView myCylatiaTip;

  @NonNull
  public final ConstraintLayout myCollection;

  @NonNull
  public final TextView myCollectionCount;

  @NonNull
  public final TextView myCollectionTip;

  @NonNull
  public final ConstraintLayout myHistory;

  @NonNull
  public final TextView myHistoryCount;

  @NonNull
  public final TextView myHistoryTip;

  @NonNull
  public final ConstraintLayout myJifen;

  @NonNull
  public final TextView myJifenCount;

  @NonNull
  public final TextView myJifenTip;

  /**
   * The TextView fields after myOrder are found by their own ids anywhere under the root, not
   * searched inside this container. If an id appears more than once in the tree, whichever view
   * the library's search reaches first is the one bound.
   */
  @NonNull
  public final ConstraintLayout myOrder;

  @NonNull
  public final TextView myOrderAll;

  @NonNull
  public final TextView myOrderDaifa;

  @NonNull
  public final TextView myOrderDaiping;

  @NonNull
  public final TextView myOrderDaishou;

  @NonNull
  public final TextView myOrderTip;

  /**
   * myService is a container like the others, and its TextViews from address to vip are bound
   * independently by id in the order declared here.
   */
  @NonNull
  public final ConstraintLayout myService;

  @NonNull
  public final TextView myServiceAddress;

  @NonNull
  public final TextView myServiceCoupon;

  @NonNull
  public final TextView myServiceCouponCount;

  @NonNull
  public final TextView myServiceNotice;

  @NonNull
  public final TextView myServiceNoticeCount;

  @NonNull
  public final TextView myServiceShow;

  @NonNull
  public final TextView myServiceTip;

  @NonNull
  public final TextView myServiceVip;

  /**
   * myWallet is a TextView, not a ConstraintLayout like the grouped sections above, so it has no
   * separate count or tip container.
   */
  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView myWalletMoney;

  @NonNull
  public final TextView noticeDaifa;

  @NonNull
  public final TextView noticeDaiping;

  @NonNull
  public final TextView noticeDaishou;

  /**
   * Bound last in bind, so a missing settings view is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final ImageView settings;

  /**
   * Only stores each reference and does no lookups or checks of its own. Many parameters share the
   * TextView type, so a swapped argument in bind's call would still compile; the argument order
   * there must match this parameter list exactly.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout attention,
      @NonNull TextView attentionCount, @NonNull TextView attentionTip, @NonNull TextView auth,
      @NonNull ConstraintLayout funs, @NonNull TextView funsCount, @NonNull TextView funsTip,
      @NonNull ConstraintLayout head, @NonNull ImageView headImage, @NonNull TextView headNickname,
      @NonNull TextView invite, @NonNull ConstraintLayout like, @NonNull TextView likeCount,
      @NonNull TextView likeTip, @NonNull ConstraintLayout myCylatia,
      @NonNull TextView myCylatiaCount, @NonNull TextView myCylatiaTip,
      @NonNull ConstraintLayout myCollection, @NonNull TextView myCollectionCount,
      @NonNull TextView myCollectionTip, @NonNull ConstraintLayout myHistory,
      @NonNull TextView myHistoryCount, @NonNull TextView myHistoryTip,
      @NonNull ConstraintLayout myJifen, @NonNull TextView myJifenCount,
      @NonNull TextView myJifenTip, @NonNull ConstraintLayout myOrder, @NonNull TextView myOrderAll,
      @NonNull TextView myOrderDaifa, @NonNull TextView myOrderDaiping,
      @NonNull TextView myOrderDaishou, @NonNull TextView myOrderTip,
      @NonNull ConstraintLayout myService, @NonNull TextView myServiceAddress,
      @NonNull TextView myServiceCoupon, @NonNull TextView myServiceCouponCount,
      @NonNull TextView myServiceNotice, @NonNull TextView myServiceNoticeCount,
      @NonNull TextView myServiceShow, @NonNull TextView myServiceTip,
      @NonNull TextView myServiceVip, @NonNull TextView myWallet,
      @NonNull TextView myWalletMoney, @NonNull TextView noticeDaifa,
      @NonNull TextView noticeDaiping, @NonNull TextView noticeDaishou,
      @NonNull ImageView settings) {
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

  /**
   * Returns the ConstraintLayout that bind cast from its argument, narrowing ViewBinding's View
   * return type. After inflate this is the top view of fragment_me, whether or not it was added to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes in the XML produce no LayoutParams and the
   * view is not attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout's own root, and bind needs the layout's root. A non-null parent is
    // still passed so the inflater can build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when fragment_me lacks an expected id. When attachToParent is true, the new view
    // has already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. The block is left
    // without returning only through such a break, so reaching the code after it means id holds
    // the id of a view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view is reported. For example, if both funs_count and settings are absent, the error names
      // funs_count.
      id = R.id.attention;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. A view with the id but of another class
      // makes this cast throw ClassCastException before the null check runs.
      ConstraintLayout attention = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_count;
      TextView attentionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attentionCount == null) {
        break missingId;
      }

      id = R.id.attention_tip;
      TextView attentionTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attentionTip == null) {
        break missingId;
      }

      id = R.id.auth;
      TextView auth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.funs;
      ConstraintLayout funs = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funs == null) {
        break missingId;
      }

      id = R.id.funs_count;
      TextView funsCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funsCount == null) {
        break missingId;
      }

      id = R.id.funs_tip;
      TextView funsTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funsTip == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_nickname;
      TextView headNickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headNickname == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.like;
      ConstraintLayout like = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_tip;
      TextView likeTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (likeTip == null) {
        break missingId;
      }

      id = R.id.my_cylatia;
      ConstraintLayout myCylatia = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCylatia == null) {
        break missingId;
      }

      id = R.id.my_cylatia_count;
      TextView myCylatiaCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCylatiaCount == null) {
        break missingId;
      }

      id = R.id.my_cylatia_tip;
      TextView myCylatiaTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCylatiaTip == null) {
        break missingId;
      }

      id = R.id.my_collection;
      ConstraintLayout myCollection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_collection_count;
      TextView myCollectionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCollectionCount == null) {
        break missingId;
      }

      id = R.id.my_collection_tip;
      TextView myCollectionTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myCollectionTip == null) {
        break missingId;
      }

      id = R.id.my_history;
      ConstraintLayout myHistory = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.my_history_count;
      TextView myHistoryCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myHistoryCount == null) {
        break missingId;
      }

      id = R.id.my_history_tip;
      TextView myHistoryTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myHistoryTip == null) {
        break missingId;
      }

      id = R.id.my_jifen;
      ConstraintLayout myJifen = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myJifen == null) {
        break missingId;
      }

      id = R.id.my_jifen_count;
      TextView myJifenCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myJifenCount == null) {
        break missingId;
      }

      id = R.id.my_jifen_tip;
      TextView myJifenTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myJifenTip == null) {
        break missingId;
      }

      // Every field follows this same three-step pattern. Adding a view means adding a lookup
      // here, a constructor parameter, and an argument in the same position of the call at the end
      // of the block.
      id = R.id.my_order;
      ConstraintLayout myOrder = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_order_all;
      TextView myOrderAll = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.my_order_daifa;
      TextView myOrderDaifa = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrderDaifa == null) {
        break missingId;
      }

      id = R.id.my_order_daiping;
      TextView myOrderDaiping = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrderDaiping == null) {
        break missingId;
      }

      id = R.id.my_order_daishou;
      TextView myOrderDaishou = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrderDaishou == null) {
        break missingId;
      }

      id = R.id.my_order_tip;
      TextView myOrderTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myOrderTip == null) {
        break missingId;
      }

      id = R.id.my_service;
      ConstraintLayout myService = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.my_service_address;
      TextView myServiceAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceAddress == null) {
        break missingId;
      }

      id = R.id.my_service_coupon;
      TextView myServiceCoupon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceCoupon == null) {
        break missingId;
      }

      id = R.id.my_service_coupon_count;
      TextView myServiceCouponCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceCouponCount == null) {
        break missingId;
      }

      id = R.id.my_service_notice;
      TextView myServiceNotice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceNotice == null) {
        break missingId;
      }

      id = R.id.my_service_notice_count;
      TextView myServiceNoticeCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceNoticeCount == null) {
        break missingId;
      }

      id = R.id.my_service_show;
      TextView myServiceShow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceShow == null) {
        break missingId;
      }

      id = R.id.my_service_tip;
      TextView myServiceTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceTip == null) {
        break missingId;
      }

      id = R.id.my_service_vip;
      TextView myServiceVip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myServiceVip == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      TextView myWallet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.my_wallet_money;
      TextView myWalletMoney = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myWalletMoney == null) {
        break missingId;
      }

      id = R.id.notice_daifa;
      TextView noticeDaifa = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeDaifa == null) {
        break missingId;
      }

      id = R.id.notice_daiping;
      TextView noticeDaiping = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeDaiping == null) {
        break missingId;
      }

      id = R.id.notice_daishou;
      TextView noticeDaishou = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeDaishou == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument is null. The root is cast
      // to ConstraintLayout only here, after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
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
    // getResourceName turns the numeric id into its full name in the form package:id/entry. For a
    // missing R.id.funs_count, the name ends in id/funs_count.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name, so callers that want to handle a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
