package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Unlike the other bindings here, the root is a CardView, so c() returns CardView.
 */
public final class ItemMallBannerListBinding implements c_2 {
    @b0_2
    private final CardView rootView;

    @b0_2
    public final ImageView image;

    private ItemMallBannerListBinding(@b0_2 CardView rootView, @b0_2 ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @b0_2
    public CardView c() {
        return rootView;
    }

    @b0_2
    public static ItemMallBannerListBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ItemMallBannerListBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is only one view to find, so no labeled block is used and the missing id is named
     * directly.
     */
    @b0_2
    public static ItemMallBannerListBinding bind(@b0_2 View rootView) {
        ImageView image = d_2.a(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a CardView, otherwise this cast throws.
        return new ItemMallBannerListBinding((CardView) rootView, image);
    }
}
