/*
 * Binds the settlement screen's layout to typed view fields. inflate inflates
 * R.layout.activity_settlement and passes the root to bind. bind looks up each required view by id
 * in a fixed order and builds the binding only when all twenty are found. The first id that is not
 * found ends the search and is reported by resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_settlement.
 */
public final class ActivitySettlementBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressTag;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView reduceText;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView couponDelete;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final LinearLayout storeList;

  @NonNull
  public final CheckBox useScore;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView payAli;

  @NonNull
  public final TextView payWx;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView couponPrice;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private ActivitySettlementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout,
          @NonNull TextView addressText, @NonNull TextView addressName, @NonNull TextView addAddress, @NonNull TextView addressPhone,
          @NonNull TextView addressTag, @NonNull TextView submit, @NonNull TextView reduceText, @NonNull TextView payAmount,
          @NonNull TextView couponText, @NonNull ImageView couponDelete, @NonNull TextView freightText, @NonNull LinearLayout storeList,
          @NonNull CheckBox useScore, @NonNull TextView scoreText, @NonNull EditText remark, @NonNull TextView payAli,
          @NonNull TextView payWx, @NonNull TextView totalPrice, @NonNull TextView couponPrice) {
    // Each argument is stored as given, in the same order as bind's lookups.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.addressName = addressName;
    this.addAddress = addAddress;
    this.addressPhone = addressPhone;
    this.addressTag = addressTag;
    this.submit = submit;
    this.reduceText = reduceText;
    this.payAmount = payAmount;
    this.couponText = couponText;
    this.couponDelete = couponDelete;
    this.freightText = freightText;
    this.storeList = storeList;
    this.useScore = useScore;
    this.scoreText = scoreText;
    this.remark = remark;
    this.payAli = payAli;
    this.payWx = payWx;
    this.totalPrice = totalPrice;
    this.couponPrice = couponPrice;
  }

  /**
   * Returns the root passed to bind, for setContentView or for adding to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a parent only supplies layout params; attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Every lookup breaks out of this labelled block on null; only the final return leaves it with
    // a binding.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches below the root for the id; the cast expects the view type
      // declared for the field.
      LinearLayout addressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so whichever lookup fails, the message names the
      // right view.
      id = R.id.address_text;
      TextView addressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.add_address;
      TextView addAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_tag;
      TextView addressTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressTag == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.reduce_text;
      TextView reduceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reduceText == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // couponDelete is the only ImageView among the fields; a view of another type under this id
      // fails the cast instead of reaching the missing-id message.
      id = R.id.coupon_delete;
      ImageView couponDelete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponDelete == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.store_list;
      LinearLayout storeList = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // useScore must be a CheckBox in the layout, since the field is typed CheckBox.
      id = R.id.use_score;
      CheckBox useScore = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (useScore == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // remark must be an EditText, since the field is typed EditText.
      id = R.id.remark;
      EditText remark = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      TextView payAli = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      TextView payWx = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the arguments follow the constructor's
      // order.
      return new ActivitySettlementBinding((LinearLayout) rootView, addressLayout, addressText, addressName, addAddress, addressPhone, addressTag, submit, reduceText, payAmount, couponText, couponDelete,
          freightText, storeList, useScore, scoreText, remark, payAli, payWx, totalPrice, couponPrice);
    }
    // getResourceName gives the full name of the form package:id/entry; e.g. a layout without
    // coupon_price reports a name ending in id/coupon_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
