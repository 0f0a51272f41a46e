/*
 * Binds R.layout.item_mall_ad_3 and exposes its root and three ImageViews. Both inflate overloads
 * end in bind. bind resolves ad_image1, ad_image2 and ad_image3 in that order and builds the
 * holder only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class MallAdItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final ImageView adImage3;

  private MallAdItem3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage1,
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
  public static MallAdItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent supply layout params without attaching the root. The
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_ad_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdItem3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id tracks the lookup in progress, so after a break it names exactly the missing view. For
    // example, with ad_image2 absent, id is R.id.ad_image2 and ad_image3 is never searched.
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

      return new MallAdItem3Binding((ConstraintLayout) rootView, adImage1, adImage2, adImage3);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
