/*
 * Binds activity_exchange, a ConstraintLayout form with address fields, goods fields, a quantity
 * Spinner, a note and an apply Button. Inflate builds the tree from the layout, and bind resolves
 * fifteen children in a fixed order, constructing the wrapper only when every lookup succeeds. The
 * fields are public and final, so callers read them directly but cannot replace them. The first
 * missing id in lookup order is the one named in the thrown NullPointerException.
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

public final class ExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressNull;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressTag;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final Button apply;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final Spinner goodsNumberSpinner;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSize;

  /**
   * Typed as a plain View rather than a TextView, so bind checks only that the id exists and
   * applies no cast.
   */
  @NonNull
  public final View goodsTip;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTip;

  /**
   * Private: the sixteen arguments are the root followed by every view bind found, in field order.
   */
  private ExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressContent,
      @NonNull TextView addressName, @NonNull TextView addressNull,
      @NonNull TextView addressPhone, @NonNull TextView addressTag, @NonNull TextView addressTip,
      @NonNull Button apply, @NonNull ImageView goodsImage, @NonNull Spinner goodsNumberSpinner,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSize, @NonNull View goodsTip,
      @NonNull TextView goodsTitle, @NonNull TextView note, @NonNull TextView noteTip) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressName = addressName;
    this.addressNull = addressNull;
    this.addressPhone = addressPhone;
    this.addressTag = addressTag;
    this.addressTip = addressTip;
    this.apply = apply;
    this.goodsImage = goodsImage;
    this.goodsNumberSpinner = goodsNumberSpinner;
    this.goodsPrice = goodsPrice;
    this.goodsSize = goodsSize;
    this.goodsTip = goodsTip;
    this.goodsTitle = goodsTitle;
    this.note = note;
    this.noteTip = noteTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the form's own root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order; for example, if apply and note were both absent, the exception
      // would name apply, because its check comes first and breaks out.
      id = R.id.address_content;
      TextView addressContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_null;
      TextView addressNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNull == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_tag;
      TextView addressTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTag == null) {
        break missingId;
      }

      id = R.id.address_tip;
      TextView addressTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTip == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      // The resource id here is goods_number_spiner, which differs from the field name
      // goodsNumberSpinner; renaming the id in the layout means changing this line too.
      id = R.id.goods_number_spiner;
      // The cast requires a Spinner or subclass at that id; another widget type throws
      // ClassCastException rather than the missing-view error.
      Spinner goodsNumberSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberSpinner == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.goods_tip;
      View goodsTip = ViewBindings.findChildViewById(rootView, id);
      if (goodsTip == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_tip;
      TextView noteTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTip == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; swapping two views of the same type, such as two
      // of the TextViews, would still compile but bind the wrong views.
      return new ExchangeBinding((ConstraintLayout) rootView, addressContent, addressName,
          addressNull, addressPhone, addressTag, addressTip, apply, goodsImage, goodsNumberSpinner,
          goodsPrice, goodsSize, goodsTip, goodsTitle, note, noteTip);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
