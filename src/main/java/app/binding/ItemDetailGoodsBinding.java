package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds item_detail_goods. An image and a title view must both be present.
 */
public final class ItemDetailGoodsBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final ImageView imageView;

    @b0_2
    public final TextView title;

    private ItemDetailGoodsBinding(@b0_2 ConstraintLayout rootView,
            @b0_2 ImageView imageView, @b0_2 TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static ItemDetailGoodsBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ItemDetailGoodsBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ItemDetailGoodsBinding bind(@b0_2 View rootView) {
        int id;
        missingId: {
            // The field is named imageView but the id is image, so renaming one does not rename
            // the other.
            id = R.id.image;
            ImageView imageView = d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This id is taken from a library's R class, unlike R.id.image above. The view found
            // must carry that id.
            id = com.qiyukf.unicorn.R.id.title;
            TextView title = d_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemDetailGoodsBinding((ConstraintLayout) rootView, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
