/*
 * Binds the item_mall_banner_list layout, whose only required child is one ImageView. inflate
 * builds the view, and bind finds the image and wraps it together with the root. Because there is
 * a single lookup, bind checks it directly without a labeled block and throws a
 * NullPointerException naming the image resource if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

/**
 * Unlike the other bindings here, the root is a CardView, so getRoot() returns CardView.
 */
public final class ItemMallBannerListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind casts the root to CardView, so a layout with another top element fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView image;

    private ItemMallBannerListBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallBannerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallBannerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. The flag below decides
        // whether to attach, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallBannerListBinding bind(@NonNull View rootView) {
        // With only one lookup, the ID is used directly instead of being kept in a variable for
        // the error path.
        ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemMallBannerListBinding((CardView) rootView, image);
    }
}
