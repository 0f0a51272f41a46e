/*
 * Wraps the root of R.layout.activity_ad_fenlei_goods_list in a typed holder. inflate builds the
 * view tree and passes it to bind, which only checks the root for null and casts it, because this
 * layout has no child views to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrira.sneakers.R;

import java.util.Objects;

public final class AdFenleiGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdFenleiGoodsListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFenleiGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFenleiGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. The attach
    // happens in the branch below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_fenlei_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFenleiGoodsListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AdFenleiGoodsListBinding((ConstraintLayout) rootView);
  }
}
