/*
 * Gives the refund screen typed, final access to the fourteen child views of the activity_refund
 * layout (a button, an image, a spinner and eleven text views), plus the root. inflate builds the
 * tree and passes its root to bind. bind looks up each child by ID in order and calls the private
 * constructor only once all are found; it also works on a tree inflated elsewhere. Fields never
 * change afterwards. A missing child ends binding with a NullPointerException that names the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of activity_refund, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match IDs: this one is bound from R.id.apply, so search the layout
   * by that ID.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView goodsImage;

  /**
   * Bound from R.id.goods_number_spiner, spelled as it appears in the layout resources.
   */
  @NonNull
  public final Spinner goodsNumberSpinner;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final TextView goodsTip;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView infoPrice;

  @NonNull
  public final TextView infoPriceTip;

  @NonNull
  public final TextView infoReason;

  @NonNull
  public final TextView infoReasonTip;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView infoStatusTip;

  @NonNull
  public final TextView infoTip;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView goodsImage, @NonNull Spinner goodsNumberSpinner,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSize, @NonNull TextView goodsTip,
      @NonNull TextView goodsTitle, @NonNull TextView infoPrice, @NonNull TextView infoPriceTip,
      @NonNull TextView infoReason, @NonNull TextView infoReasonTip, @NonNull TextView infoStatus,
      @NonNull TextView infoStatusTip, @NonNull TextView infoTip) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.goodsImage = goodsImage;
    this.goodsNumberSpinner = goodsNumberSpinner;
    this.goodsPrice = goodsPrice;
    this.goodsSize = goodsSize;
    this.goodsTip = goodsTip;
    this.goodsTitle = goodsTitle;
    this.infoPrice = infoPrice;
    this.infoPriceTip = infoPriceTip;
    this.infoReason = infoReason;
    this.infoReasonTip = infoReasonTip;
    this.infoStatus = infoStatus;
    this.infoStatusTip = infoStatusTip;
    this.infoTip = infoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are generated for the root and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the refund layout's root rather than parent; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path, with id left at the failing ID;
    // goods_price, for instance, is checked only after apply, goods_image and goods_number_spiner
    // succeed.
    missingId: {
      id = R.id.apply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_number_spiner;
      Spinner goodsNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberSpinner == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.goods_tip;
      TextView goodsTip = ViewBindings.findChildViewById(rootView, id);
      if (goodsTip == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.info_price;
      TextView infoPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoPrice == null) {
        break missingId;
      }

      id = R.id.info_price_tip;
      TextView infoPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceTip == null) {
        break missingId;
      }

      id = R.id.info_reason;
      TextView infoReason = ViewBindings.findChildViewById(rootView, id);
      if (infoReason == null) {
        break missingId;
      }

      id = R.id.info_reason_tip;
      TextView infoReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (infoReasonTip == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.info_status_tip;
      TextView infoStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusTip == null) {
        break missingId;
      }

      id = R.id.info_tip;
      TextView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      // Casting requires activity_refund's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all children exist.
      return new ActivityRefundBinding((ConstraintLayout) rootView, applyButton, goodsImage,
          goodsNumberSpinner, goodsPrice, goodsSize, goodsTip, goodsTitle, infoPrice, infoPriceTip,
          infoReason, infoReasonTip, infoStatus, infoStatusTip, infoTip);
    }
    // Reached only by a break; getResourceName converts the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
