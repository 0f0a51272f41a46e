/*
 * Binds item_goods_detail_content_title, exposing only its ConstraintLayout root with no child
 * fields, so bind needs no id lookups and never reports a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class GoodsDetailContentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GoodsDetailContentTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it while still
    // returning the inflated root.
    View root = inflater.inflate(R.layout.item_goods_detail_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailContentTitleBinding bind(@NonNull View rootView) {
    // The only failure checked before the cast: a null root throws NullPointerException with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new GoodsDetailContentTitleBinding((ConstraintLayout) rootView);
  }
}
