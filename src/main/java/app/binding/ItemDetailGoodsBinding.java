/*
 * Wraps the item_detail_goods layout, an image and a title inside a ConstraintLayout, so callers
 * can set both through fields instead of searching the tree again. inflate builds the view and
 * hands it to bind, which finds the two children by ID. If either child is missing, bind throws a
 * NullPointerException with the resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class ItemDetailGoodsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named imageView in the code, but found through R.id.image.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    private ItemDetailGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the view layout params sized for that
        // container. Attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if title is missing, id is R.id.title when the block is
        // left and the message names it.
        missingId: {
            id = R.id.image;
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemDetailGoodsBinding((ConstraintLayout) rootView, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
