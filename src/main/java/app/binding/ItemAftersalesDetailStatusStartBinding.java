/*
 * Holds typed references to the views of the item_aftersales_detail_status_start layout: a
 * ConstraintLayout root, a TextView and an ImageView. inflate creates the layout and hands its
 * root to bind. bind resolves both children by id or throws NullPointerException naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAftersalesDetailStatusStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    private ItemAftersalesDetailStatusStartBinding(@NonNull ConstraintLayout root,
            @NonNull TextView content, @NonNull ImageView icon) {
        this.root = root;
        this.content = content;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAftersalesDetailStatusStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAftersalesDetailStatusStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, with parent used only for layout
        // params. Attaching is left to the next lines, which need a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_aftersales_detail_status_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAftersalesDetailStatusStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // The icon field is looked up under R.id.ic, so the layout must keep that id
                // rather than one matching the field name.
                id = R.id.ic;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    return new ItemAftersalesDetailStatusStartBinding((ConstraintLayout) rootView, content, icon);
                }
            }
        }
        // Only reached when a lookup returned null; id then holds that lookup's id, for example
        // R.id.ic when content was found but the image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
