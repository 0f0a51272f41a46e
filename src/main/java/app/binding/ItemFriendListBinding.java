/*
 * Holds typed references to the views of the item_friend_list layout: a ConstraintLayout root with
 * a Button, an ImageView and a TextView. Both inflate overloads build the layout from
 * R.layout.item_friend_list and end in bind. bind checks the three children in the order button,
 * image, nickname and throws NullPointerException for the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFriendListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nickname;

    private ItemFriendListBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull ImageView image, @NonNull TextView nickname) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.nickname = nickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the item root, not parent. Parent only
        // supplies layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendListBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each lookup, leaving the block on a null result keeps the
        // failing id. With button and image found but nickname missing, the message names
        // nickname.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.nickname;
                    TextView nickname = ViewBindings.findChildViewById(rootView, id);
                    if (nickname != null) {
                        // The cast throws ClassCastException if rootView is not a
                        // ConstraintLayout.
                        return new ItemFriendListBinding((ConstraintLayout) rootView, button, image, nickname);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
