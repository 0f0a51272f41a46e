/*
 * Binds the item_mall_ad_1 layout, exposing its ConstraintLayout root and a single ImageView found
 * by id ad_image. With only one child to check, bind tests it directly instead of using a labeled
 * block. It throws a NullPointerException naming ad_image when that view is absent.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

public final class ItemMallAdBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  private ItemMallAdBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mall_ad_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdBinding2 bind(@NonNull View rootView) {
    int id = R.id.ad_image;
    ImageView adImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (adImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemMallAdBinding2((ConstraintLayout) rootView, adImage);
  }
}
