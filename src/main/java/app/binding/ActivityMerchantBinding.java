package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for activity_merchant, with eight required children under a CoordinatorLayout root.
 * Instances come only from bind, so every field is non-null.
 */
public final class ActivityMerchantBinding implements c_2 {
  @b0_2
  private final CoordinatorLayout rootView;

  @b0_2
  public final ImageView contact;

  @b0_2
  public final ImageView headBg;

  @b0_2
  public final ImageView headImage;

  @b0_2
  public final TextView headNickname;

  @b0_2
  public final TextView productCount;

  @b0_2
  public final TextView productCountTip;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TabLayout tabLayout;

  private ActivityMerchantBinding(@b0_2 CoordinatorLayout rootView, @b0_2 ImageView contact,
      @b0_2 ImageView headBg, @b0_2 ImageView headImage, @b0_2 TextView headNickname,
      @b0_2 TextView productCount, @b0_2 TextView productCountTip,
      @b0_2 RecyclerView recyclerView, @b0_2 TabLayout tabLayout) {
    this.rootView = rootView;
    this.contact = contact;
    this.headBg = headBg;
    this.headImage = headImage;
    this.headNickname = headNickname;
    this.productCount = productCount;
    this.productCountTip = productCountTip;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @b0_2
  public CoordinatorLayout c() {
    return rootView;
  }

  /**
   * With no parent the view is inflated detached, and the caller must add it to a hierarchy.
   */
  @b0_2
  public static ActivityMerchantBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ActivityMerchantBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. It is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ActivityMerchantBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run in field order. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.contact;
      ImageView contact = (ImageView) d_2.a(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = (ImageView) d_2.a(rootView, id);
      if (headBg == null) {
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

      id = R.id.product_count;
      TextView productCount = (TextView) d_2.a(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_count_tip;
      TextView productCountTip = (TextView) d_2.a(rootView, id);
      if (productCountTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new ActivityMerchantBinding((CoordinatorLayout) rootView, contact, headBg, headImage,
          headNickname, productCount, productCountTip, recyclerView, tabLayout);
    }
    // id is left at the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
