/*
 * Gives typed access to the wallet layout: a withdraw Button, a TabLayout and three TextViews for
 * the total, unwithdrawn and withdrawable amounts, all under a LinearLayout root. inflate creates
 * the tree and forwards it to bind. bind resolves the five children in a fixed order and
 * constructs the binding only when all of them are found. The class name differs from the layout
 * it inflates, which is R.layout.activity_my_wallet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_my_wallet.
 */
public final class MyWalletBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonWithdraw;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView unwithdrawnText;

  @NonNull
  public final TextView withdrawableText;

  private MyWalletBinding(@NonNull LinearLayout rootView, @NonNull Button buttonWithdraw,
          @NonNull TabLayout tabLayout, @NonNull TextView totalText,
          @NonNull TextView unwithdrawnText, @NonNull TextView withdrawableText) {
    this.rootView = rootView;
    this.buttonWithdraw = buttonWithdraw;
    this.tabLayout = tabLayout;
    this.totalText = totalText;
    this.unwithdrawnText = unwithdrawnText;
    this.withdrawableText = withdrawableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Lookups run in the order button_withdraw, tab_layout, total_text, unwithdrawn_text,
    // withdrawable_text, and each sets id before searching. For example, if unwithdrawn_text is
    // absent, the first three succeed and the error names unwithdrawn_text.
    int id;
    missingId: {
      id = R.id.button_withdraw;
      Button buttonWithdraw = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast requires the view under tab_layout to be a Material TabLayout or a subclass of
      // it.
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.unwithdrawn_text;
      TextView unwithdrawnText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unwithdrawnText == null) {
        break missingId;
      }

      id = R.id.withdrawable_text;
      TextView withdrawableText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (withdrawableText == null) {
        break missingId;
      }

      return new MyWalletBinding((LinearLayout) rootView, buttonWithdraw, tabLayout, totalText,
          unwithdrawnText, withdrawableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
