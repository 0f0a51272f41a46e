/*
 * Binds the item_mall_ad_4 layout, a ConstraintLayout with three image views, into one object with
 * typed final fields. inflate builds that layout and hands its root to bind. bind finds ad_image1,
 * ad_image2 and ad_image3 in that order and constructs the binding only if all three exist; the
 * first missing one is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMallAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields are bound from ad_image1 through ad_image3, so the numbering matches
   * between field and ID.
   */
  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final ImageView adImage3;

  private ItemMallAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage1,
      @NonNull ImageView adImage2, @NonNull ImageView adImage3) {
    this.rootView = rootView;
    this.adImage1 = adImage1;
    this.adImage2 = adImage2;
    this.adImage3 = adImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name lacks the _4 suffix, but this is the layout it inflates; false keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.item_mall_ad_4, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_image1;
      ImageView adImage1 = ViewBindings.findChildViewById(rootView, id);
      if (adImage1 == null) {
        break missingId;
      }

      id = R.id.ad_image2;
      ImageView adImage2 = ViewBindings.findChildViewById(rootView, id);
      if (adImage2 == null) {
        break missingId;
      }

      id = R.id.ad_image3;
      ImageView adImage3 = ViewBindings.findChildViewById(rootView, id);
      if (adImage3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root other than ConstraintLayout throws
      // ClassCastException at the cast.
      return new ItemMallAdBinding((ConstraintLayout) rootView, adImage1, adImage2, adImage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
