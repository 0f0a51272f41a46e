/*
 * Holds a typed reference to the single child of the item_goods_detail_comment_title layout, a
 * TextView under a ConstraintLayout root; inflate creates the layout and bind resolves the child
 * or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoodsDetailCommentTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView count;

    private ItemGoodsDetailCommentTitleBinding(@NonNull ConstraintLayout root,
            @NonNull TextView count) {
        this.root = root;
        this.count = count;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root instead of parent; attaching is done
        // below only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_goods_detail_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailCommentTitleBinding bind(@NonNull View rootView) {
        // With one required view, no labeled block is needed: a null lookup goes straight to the
        // throw, whose message names count via getResourceName. A root that is not a
        // ConstraintLayout fails the cast.
        int id = R.id.count;
        TextView count = ViewBindings.findChildViewById(rootView, id);
        if (count != null) return new ItemGoodsDetailCommentTitleBinding((ConstraintLayout) rootView, count);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
