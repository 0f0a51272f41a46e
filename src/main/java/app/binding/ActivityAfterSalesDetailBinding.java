/*
 * Gives typed access to the root ConstraintLayout and 26 child views of the
 * activity_after_sales_detail layout: six goods_* views, two ConstraintLayout groups with their
 * buttons and text fields, three merchant contact views, and one RecyclerView. inflate builds the
 * tree from the layout resource and hands it to bind. bind resolves every child by id before
 * calling the private constructor, so a constructed binding never holds a null field. No
 * listeners, adapters or text are set here; callers do that through the public fields after
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

/**
 * Instances are immutable holders; the same view objects stay referenced for as long as the
 * binding is kept.
 */
public final class ActivityAfterSalesDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, so callers can use it as the content view without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The image view is only bound here; loading an image into it is left to the caller.
   */
  @NonNull
  public final ImageView goodsImage;

  /**
   * 商品数量
   */
  @NonNull
  public final TextView goodsNum;

  /**
   * 商品价格
   */
  @NonNull
  public final TextView goodsPrice;

  /**
   * 商品尺码名
   */
  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final TextView goodsTip;

  /**
   * 商品标题
   */
  @NonNull
  public final TextView goodsTitle;

  /**
   * Held as a ConstraintLayout in its own right. The hh_info_* fields below are looked up from the
   * root rather than from this view, so they are found by id wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout hhInfo;

  /**
   * Only the reference is kept; bind attaches no click listener to this or any other button.
   */
  @NonNull
  public final Button hhInfoButtonCheck;

  @NonNull
  public final Button hhInfoButtonConfirm;

  /**
   * The hh_info_* text views come in pairs, each with a matching *_tip view, and each pair is
   * bound as two independent fields.
   */
  @NonNull
  public final TextView hhInfoCourierCom;

  @NonNull
  public final TextView hhInfoCourierComTip;

  @NonNull
  public final TextView hhInfoCourierNum;

  @NonNull
  public final TextView hhInfoCourierNumTip;

  @NonNull
  public final TextView hhInfoTip;

  /**
   * 联系商家按钮
   */
  @NonNull
  public final Button merchantContactButton;

  /**
   * Typed as ImageView, unlike the Button and TextView of the same merchant contact group.
   */
  @NonNull
  public final ImageView merchantContactIc;

  @NonNull
  public final TextView merchantContactTip;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so the caller must supply them
   * before it can show items.
   */
  @NonNull
  public final RecyclerView statusRecordRecycler;

  /**
   * Another ConstraintLayout group. Like hhInfo, its th_info_* children are found by id from the
   * root, not through this reference.
   */
  @NonNull
  public final ConstraintLayout thInfo;

  @NonNull
  public final TextView thInfoContent;

  /**
   * This is the only Button in the th_info_* group, while the hh_info_* group has two.
   */
  @NonNull
  public final Button thInfoCourierApply;

  @NonNull
  public final TextView thInfoCourierCom;

  @NonNull
  public final TextView thInfoCourierComTip;

  @NonNull
  public final TextView thInfoCourierNum;

  @NonNull
  public final TextView thInfoCourierNumTip;

  @NonNull
  public final TextView thInfoTip;

  /**
   * Private, so instances come only from bind. Many parameters share the type TextView, so
   * swapping two of them in the call from bind would still compile but would bind the wrong views.
   */
  private ActivityAfterSalesDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView goodsImage, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSize, @NonNull TextView goodsTip, @NonNull TextView goodsTitle,
      @NonNull ConstraintLayout hhInfo, @NonNull Button hhInfoButtonCheck,
      @NonNull Button hhInfoButtonConfirm, @NonNull TextView hhInfoCourierCom,
      @NonNull TextView hhInfoCourierComTip, @NonNull TextView hhInfoCourierNum,
      @NonNull TextView hhInfoCourierNumTip, @NonNull TextView hhInfoTip,
      @NonNull Button merchantContactButton, @NonNull ImageView merchantContactIc,
      @NonNull TextView merchantContactTip, @NonNull RecyclerView statusRecordRecycler,
      @NonNull ConstraintLayout thInfo, @NonNull TextView thInfoContent,
      @NonNull Button thInfoCourierApply, @NonNull TextView thInfoCourierCom,
      @NonNull TextView thInfoCourierComTip, @NonNull TextView thInfoCourierNum,
      @NonNull TextView thInfoCourierNumTip, @NonNull TextView thInfoTip) {
    // No null checks are done here. Non-null values are guaranteed by bind, which throws before
    // calling this if any lookup fails.
    this.root = root;
    this.goodsImage = goodsImage;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSize = goodsSize;
    this.goodsTip = goodsTip;
    this.goodsTitle = goodsTitle;
    this.hhInfo = hhInfo;
    this.hhInfoButtonCheck = hhInfoButtonCheck;
    this.hhInfoButtonConfirm = hhInfoButtonConfirm;
    this.hhInfoCourierCom = hhInfoCourierCom;
    this.hhInfoCourierComTip = hhInfoCourierComTip;
    this.hhInfoCourierNum = hhInfoCourierNum;
    this.hhInfoCourierNumTip = hhInfoCourierNumTip;
    this.hhInfoTip = hhInfoTip;
    this.merchantContactButton = merchantContactButton;
    this.merchantContactIc = merchantContactIc;
    this.merchantContactTip = merchantContactTip;
    this.statusRecordRecycler = statusRecordRecycler;
    this.thInfo = thInfo;
    this.thInfoContent = thInfoContent;
    this.thInfoCourierApply = thInfoCourierApply;
    this.thInfoCourierCom = thInfoCourierCom;
    this.thInfoCourierComTip = thInfoCourierComTip;
    this.thInfoCourierNum = thInfoCourierNum;
    this.thInfoCourierNumTip = thInfoCourierNumTip;
    this.thInfoTip = thInfoTip;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overriding
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload for views that will be handed to something other than a parent ViewGroup.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only combination that is safe
    // with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout root that bind expects.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_after_sales_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails in addView with a NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Public, so a view inflated elsewhere, such as by setContentView, can be wrapped without
   * inflating a second time.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // There are 26 lookups, in alphabetical order of id name. The first null leaves this block
    // with id set to that view's id, and the lookups after it are skipped. For example, if every
    // goods_* view is found but hh_info is not, id holds R.id.hh_info.
    missingId: {
      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, R.id.goods_image);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, R.id.goods_num);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, R.id.goods_price);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, R.id.goods_size);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.goods_tip;
      TextView goodsTip = ViewBindings.findChildViewById(rootView, R.id.goods_tip);
      if (goodsTip == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, R.id.goods_title);
      if (goodsTitle == null) {
        break missingId;
      }

      // The group container itself is required. Without it, bind fails here even if its hh_info_*
      // children would have been found.
      id = R.id.hh_info;
      ConstraintLayout hhInfo = ViewBindings.findChildViewById(rootView, R.id.hh_info);
      if (hhInfo == null) {
        break missingId;
      }

      id = R.id.hh_info_button_check;
      Button hhInfoButtonCheck = ViewBindings.findChildViewById(rootView, R.id.hh_info_button_check);
      if (hhInfoButtonCheck == null) {
        break missingId;
      }

      id = R.id.hh_info_button_confirm;
      Button hhInfoButtonConfirm = ViewBindings.findChildViewById(rootView,
          R.id.hh_info_button_confirm);
      if (hhInfoButtonConfirm == null) {
        break missingId;
      }

      id = R.id.hh_info_courier_com;
      TextView hhInfoCourierCom = ViewBindings.findChildViewById(rootView, R.id.hh_info_courier_com);
      if (hhInfoCourierCom == null) {
        break missingId;
      }

      id = R.id.hh_info_courier_com_tip;
      TextView hhInfoCourierComTip = ViewBindings.findChildViewById(rootView,
          R.id.hh_info_courier_com_tip);
      if (hhInfoCourierComTip == null) {
        break missingId;
      }

      id = R.id.hh_info_courier_num;
      TextView hhInfoCourierNum = ViewBindings.findChildViewById(rootView, R.id.hh_info_courier_num);
      if (hhInfoCourierNum == null) {
        break missingId;
      }

      id = R.id.hh_info_courier_num_tip;
      TextView hhInfoCourierNumTip = ViewBindings.findChildViewById(rootView,
          R.id.hh_info_courier_num_tip);
      if (hhInfoCourierNumTip == null) {
        break missingId;
      }

      id = R.id.hh_info_tip;
      TextView hhInfoTip = ViewBindings.findChildViewById(rootView, R.id.hh_info_tip);
      if (hhInfoTip == null) {
        break missingId;
      }

      id = R.id.merchant_contact_button;
      Button merchantContactButton = ViewBindings.findChildViewById(rootView,
          R.id.merchant_contact_button);
      if (merchantContactButton == null) {
        break missingId;
      }

      id = R.id.merchant_contact_ic;
      ImageView merchantContactIc = ViewBindings.findChildViewById(rootView,
          R.id.merchant_contact_ic);
      if (merchantContactIc == null) {
        break missingId;
      }

      id = R.id.merchant_contact_tip;
      TextView merchantContactTip = ViewBindings.findChildViewById(rootView,
          R.id.merchant_contact_tip);
      if (merchantContactTip == null) {
        break missingId;
      }

      // A missing RecyclerView is reported the same way as any other missing view; no lookup is
      // optional.
      id = R.id.status_record_recycler;
      RecyclerView statusRecordRecycler = ViewBindings.findChildViewById(rootView,
          R.id.status_record_recycler);
      if (statusRecordRecycler == null) {
        break missingId;
      }

      // The second container. A failure here means all goods_*, hh_info_*, merchant_* and
      // status_record_recycler lookups have already succeeded.
      id = R.id.th_info;
      ConstraintLayout thInfo = ViewBindings.findChildViewById(rootView, R.id.th_info);
      if (thInfo == null) {
        break missingId;
      }

      id = R.id.th_info_content;
      TextView thInfoContent = ViewBindings.findChildViewById(rootView, R.id.th_info_content);
      if (thInfoContent == null) {
        break missingId;
      }

      id = R.id.th_info_courier_apply;
      Button thInfoCourierApply = ViewBindings.findChildViewById(rootView,
          R.id.th_info_courier_apply);
      if (thInfoCourierApply == null) {
        break missingId;
      }

      id = R.id.th_info_courier_com;
      TextView thInfoCourierCom = ViewBindings.findChildViewById(rootView, R.id.th_info_courier_com);
      if (thInfoCourierCom == null) {
        break missingId;
      }

      id = R.id.th_info_courier_com_tip;
      TextView thInfoCourierComTip = ViewBindings.findChildViewById(rootView,
          R.id.th_info_courier_com_tip);
      if (thInfoCourierComTip == null) {
        break missingId;
      }

      id = R.id.th_info_courier_num;
      TextView thInfoCourierNum = ViewBindings.findChildViewById(rootView, R.id.th_info_courier_num);
      if (thInfoCourierNum == null) {
        break missingId;
      }

      id = R.id.th_info_courier_num_tip;
      TextView thInfoCourierNumTip = ViewBindings.findChildViewById(rootView,
          R.id.th_info_courier_num_tip);
      if (thInfoCourierNumTip == null) {
        break missingId;
      }

      id = R.id.th_info_tip;
      TextView thInfoTip = ViewBindings.findChildViewById(rootView, R.id.th_info_tip);
      if (thInfoTip == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new ActivityAfterSalesDetailBinding((ConstraintLayout) rootView, goodsImage, goodsNum,
          goodsPrice, goodsSize, goodsTip, goodsTitle, hhInfo, hhInfoButtonCheck,
          hhInfoButtonConfirm, hhInfoCourierCom, hhInfoCourierComTip, hhInfoCourierNum,
          hhInfoCourierNumTip, hhInfoTip, merchantContactButton, merchantContactIc,
          merchantContactTip, statusRecordRecycler, thInfo, thInfoContent, thInfoCourierApply,
          thInfoCourierCom, thInfoCourierComTip, thInfoCourierNum, thInfoCourierNumTip, thInfoTip);
    }
    // getResourceName gives the package:type/entry name of the recorded id, so a missing hh_info
    // produces a message ending in id/hh_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
