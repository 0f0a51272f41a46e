/*
 * Wraps R.layout.activity_order_detail in a holder with 33 typed child views: address fields, six
 * buttons, a goods list container and many TextViews, several of them paired with a matching Tip
 * field. inflate creates the view tree and passes it to bind. bind resolves each id in
 * alphabetical order of id name, passes all the views by position to the private constructor, and
 * throws on the first id it cannot find. A holder therefore exists only when every listed id was
 * found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot. The other fields are public and final and are
   * set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addressBg is typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View addressBg;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressTag;

  /**
   * bottom, like addressBg, is a plain View, so no subclass is required for it.
   */
  @NonNull
  public final View bottom;

  /**
   * The six Button fields must resolve to Button or a subclass, because bind's assignment casts
   * each one.
   */
  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonLogistics;

  @NonNull
  public final Button buttonNotice;

  @NonNull
  public final Button buttonShow;

  /**
   * goodsListContain is a LinearLayoutCompat. A view with this id but of another class makes bind
   * throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat goodsListContain;

  /**
   * From here on the fields are TextViews, and bind treats each one as a separate required id.
   */
  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView jifenTip;

  @NonNull
  public final TextView logisticsName;

  @NonNull
  public final TextView logisticsNo;

  @NonNull
  public final TextView logisticsNull;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTip;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeTip;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView youhui;

  @NonNull
  public final TextView youhuiTip;

  @NonNull
  public final TextView yunfei;

  @NonNull
  public final TextView yunfeiTip;

  /**
   * All 34 parameters are positional and 24 of them are TextView. A swapped argument in bind still
   * compiles but wires the wrong view to a field, so keep the argument order in step with this
   * list.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View addressBg,
      @NonNull TextView addressContent, @NonNull TextView addressName,
      @NonNull TextView addressPhone, @NonNull TextView addressTag, @NonNull View bottom,
      @NonNull Button buttonAgain, @NonNull Button buttonConfirm, @NonNull Button buttonDel,
      @NonNull Button buttonLogistics, @NonNull Button buttonNotice, @NonNull Button buttonShow,
      @NonNull LinearLayoutCompat goodsListContain, @NonNull TextView jifen,
      @NonNull TextView jifenTip, @NonNull TextView logisticsName, @NonNull TextView logisticsNo,
      @NonNull TextView logisticsNull, @NonNull TextView note, @NonNull TextView noteTip,
      @NonNull TextView orderNum, @NonNull TextView payType, @NonNull TextView payTypeTip,
      @NonNull TextView price, @NonNull TextView priceTip, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView timeTip, @NonNull TextView total,
      @NonNull TextView youhui, @NonNull TextView youhuiTip, @NonNull TextView yunfei,
      @NonNull TextView yunfeiTip) {
    // Only bind calls this private constructor, and it passes views that are already checked for
    // null, so no checks are repeated here.
    this.rootView = rootView;
    this.addressBg = addressBg;
    this.addressContent = addressContent;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressTag = addressTag;
    this.bottom = bottom;
    this.buttonAgain = buttonAgain;
    this.buttonConfirm = buttonConfirm;
    this.buttonDel = buttonDel;
    this.buttonLogistics = buttonLogistics;
    this.buttonNotice = buttonNotice;
    this.buttonShow = buttonShow;
    this.goodsListContain = goodsListContain;
    this.jifen = jifen;
    this.jifenTip = jifenTip;
    this.logisticsName = logisticsName;
    this.logisticsNo = logisticsNo;
    this.logisticsNull = logisticsNull;
    this.note = note;
    this.noteTip = noteTip;
    this.orderNum = orderNum;
    this.payType = payType;
    this.payTypeTip = payTypeTip;
    this.price = price;
    this.priceTip = priceTip;
    this.status = status;
    this.time = time;
    this.timeTip = timeTip;
    this.total = total;
    this.youhui = youhui;
    this.youhuiTip = youhuiTip;
    this.yunfei = yunfei;
    this.yunfeiTip = yunfeiTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens in the branch below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup. A break leaves id on the failed lookup, and the code
    // after the block reports only that id.
    missingId: {
      id = R.id.address_bg;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared type at each assignment.
      View addressBg = ViewBindings.findChildViewById(rootView, id);
      if (addressBg == null) {
        break missingId;
      }

      id = R.id.address_content;
      TextView addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_tag;
      TextView addressTag = ViewBindings.findChildViewById(rootView, id);
      if (addressTag == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The button lookups run from button_again to button_show, and the first missing one stops
      // the chain.
      id = R.id.button_again;
      Button buttonAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgain == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_del;
      Button buttonDel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_logistics;
      Button buttonLogistics = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogistics == null) {
        break missingId;
      }

      id = R.id.button_notice;
      Button buttonNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotice == null) {
        break missingId;
      }

      id = R.id.button_show;
      Button buttonShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow == null) {
        break missingId;
      }

      // If this view exists but has another class, the cast here throws ClassCastException before
      // the null check runs.
      id = R.id.goods_list_contain;
      LinearLayoutCompat goodsListContain = ViewBindings.findChildViewById(rootView, id);
      if (goodsListContain == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.jifen_tip;
      TextView jifenTip = ViewBindings.findChildViewById(rootView, id);
      if (jifenTip == null) {
        break missingId;
      }

      id = R.id.logistics_name;
      TextView logisticsName = ViewBindings.findChildViewById(rootView, id);
      if (logisticsName == null) {
        break missingId;
      }

      id = R.id.logistics_no;
      TextView logisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNo == null) {
        break missingId;
      }

      id = R.id.logistics_null;
      TextView logisticsNull = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNull == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_tip;
      TextView noteTip = ViewBindings.findChildViewById(rootView, id);
      if (noteTip == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_tip;
      TextView payTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTip == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_tip;
      TextView priceTip = ViewBindings.findChildViewById(rootView, id);
      if (priceTip == null) {
        break missingId;
      }

      // status is looked up before time, so when both are missing the message names status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // For example, if status is present but time is missing, id stays R.id.time, time_tip
      // through yunfei_tip are never searched, and the message names time.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_tip;
      TextView timeTip = ViewBindings.findChildViewById(rootView, id);
      if (timeTip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.youhui;
      TextView youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      id = R.id.youhui_tip;
      TextView youhuiTip = ViewBindings.findChildViewById(rootView, id);
      if (youhuiTip == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = ViewBindings.findChildViewById(rootView, id);
      if (yunfei == null) {
        break missingId;
      }

      // yunfei_tip is the last id checked, so its absence is reported only after the other 32
      // views were found.
      id = R.id.yunfei_tip;
      TextView yunfeiTip = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiTip == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The ConstraintLayout cast of rootView
      // happens only here, after every lookup, and the argument order must match the
      // constructor's.
      return new OrderDetailBinding((ConstraintLayout) rootView, addressBg, addressContent,
          addressName, addressPhone, addressTag, bottom, buttonAgain, buttonConfirm, buttonDel,
          buttonLogistics, buttonNotice, buttonShow, goodsListContain, jifen, jifenTip,
          logisticsName, logisticsNo, logisticsNull, note, noteTip, orderNum, payType, payTypeTip,
          price, priceTip, status, time, timeTip, total, youhui, youhuiTip, yunfei, yunfeiTip);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
