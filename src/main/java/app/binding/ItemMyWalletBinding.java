/*
 * Holds typed references to the views of the item_my_wallet layout: a ConstraintLayout root with
 * three TextViews. inflate creates the layout and hands the root to bind, which looks up content,
 * price and time in that order and builds an instance only when all three exist.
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

public final class ItemMyWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView time;

    private ItemMyWalletBinding(@NonNull ConstraintLayout root, @NonNull TextView content,
            @NonNull TextView price, @NonNull TextView time) {
        this.root = root;
        this.content = content;
        this.price = price;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root, not parent. Parent only shapes layout params
        // and must be non-null when attachToParent asks for the addView below.
        View root = inflater.inflate(R.layout.item_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWalletBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id of the lookup that failed once the block is left: with content and price
        // found but time absent, the message names time.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.price;
                TextView price = ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                    id = R.id.time;
                    TextView time = ViewBindings.findChildViewById(rootView, id);
                    if (time != null) {
                        // The cast requires rootView to be a ConstraintLayout, or it throws
                        // ClassCastException.
                        return new ItemMyWalletBinding((ConstraintLayout) rootView, content, price, time);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
