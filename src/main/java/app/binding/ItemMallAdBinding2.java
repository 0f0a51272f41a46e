package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.item_mall_ad_1. Its single required child is adImage.
 */
public final class ItemMallAdBinding2 implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final ImageView adImage;

  private ItemMallAdBinding2(@h.b0_2 ConstraintLayout rootView, @h.b0_2 ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static ItemMallAdBinding2 inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ItemMallAdBinding2 inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.item_mall_ad_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ItemMallAdBinding2 bind(@h.b0_2 View rootView) {
    // With one required view, the check and the throw are inline instead of in a labeled block.
    int id = R.id.ad_image;
    ImageView adImage = (ImageView) e4.d_2.a(rootView, id);
    if (adImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMallAdBinding2((ConstraintLayout) rootView, adImage);
  }
}
