/*
 * Wraps the activity_merchant layout so callers get typed references to its CoordinatorLayout root
 * and eight child views without looking each one up. Callers start with an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view that already
 * holds the layout. bind resolves every child and builds the instance through the private
 * constructor. All fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMerchantBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headNickname;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productCountTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMerchantBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView contact,
      @NonNull ImageView headBg, @NonNull ImageView headImage, @NonNull TextView headNickname,
      @NonNull TextView productCount, @NonNull TextView productCountTip,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attach is false
    // here and done on the next lines, so bind gets the inflated root itself rather than the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the resource id being looked up. The checks run in the order shown, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.contact;
      ImageView contact = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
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

      id = R.id.product_count;
      TextView productCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_count_tip;
      TextView productCountTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productCountTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; a view of any other type throws
      // ClassCastException here, after all eight children were found.
      return new ActivityMerchantBinding((CoordinatorLayout) rootView, contact, headBg, headImage,
          headNickname, productCount, productCountTip, recyclerView, tabLayout);
    }
    // Example: if head_bg is absent, id still equals R.id.head_bg, getResourceName turns it into a
    // "package:id/head_bg" style name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
