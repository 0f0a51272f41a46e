/*
 * Gives typed access to the root ConstraintLayout and four child views of the activity_after_sales
 * layout, so callers avoid repeated id lookups. An instance comes only from inflate or bind.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * child by id and either builds the binding or throws an error naming the first view it could not
 * find. The object holds no other state, and every reference field is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class ActivityAfterSalesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView goodsTip;

  @NonNull
  public final TextView serviceTip;

  @NonNull
  public final ImageView typeExchange;

  @NonNull
  public final ImageView typeRefund;

  private ActivityAfterSalesBinding(@NonNull ConstraintLayout root, @NonNull TextView goodsTip,
      @NonNull TextView serviceTip, @NonNull ImageView typeExchange, @NonNull ImageView typeRefund) {
    this.root = root;
    this.goodsTip = goodsTip;
    this.serviceTip = serviceTip;
    this.typeExchange = typeExchange;
    this.typeRefund = typeRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no container, so no parent is available to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root. parent is
    // passed only so its layout params can be applied. Attaching happens below through addView, so
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical order of id name, and the first null leaves this block with id
    // still set to that view's id. For example, if goods_tip is found but service_tip is not, id
    // holds R.id.service_tip and the two type_* lookups never run.
    missingId: {
      id = R.id.goods_tip;
      TextView goodsTip = ViewBindings.findChildViewById(rootView, R.id.goods_tip);
      if (goodsTip == null) {
        break missingId;
      }

      id = R.id.service_tip;
      TextView serviceTip = ViewBindings.findChildViewById(rootView, R.id.service_tip);
      if (serviceTip == null) {
        break missingId;
      }

      id = R.id.type_exchange;
      ImageView typeExchange = ViewBindings.findChildViewById(rootView, R.id.type_exchange);
      if (typeExchange == null) {
        break missingId;
      }

      id = R.id.type_refund;
      ImageView typeRefund = ViewBindings.findChildViewById(rootView, R.id.type_refund);
      if (typeRefund == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout,
      // even if all four children were found.
      return new ActivityAfterSalesBinding((ConstraintLayout) rootView, goodsTip, serviceTip,
          typeExchange, typeRefund);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing service_tip
    // yields a message ending in id/service_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
