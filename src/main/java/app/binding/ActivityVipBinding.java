/*
 * Holds typed references to the views of the activity_vip layout: a ConstraintLayout root with
 * three ImageViews, a Button and five TextViews. Both inflate overloads create the layout from
 * R.layout.activity_vip and pass the root to bind. bind looks up the nine children in a fixed
 * order and builds an instance only when none is missing; a missing one ends in
 * NullPointerException.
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

public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView avatarVip;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView oldVip;

    @NonNull
    public final TextView quanyiContent;

    @NonNull
    public final TextView quanyiTip;

    @NonNull
    public final TextView time;

    private ActivityVipBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
            @NonNull ImageView avatarVip, @NonNull Button button, @NonNull ImageView image,
            @NonNull TextView nickname, @NonNull TextView oldVip, @NonNull TextView quanyiContent,
            @NonNull TextView quanyiTip, @NonNull TextView time) {
        this.root = root;
        this.avatar = avatar;
        this.avatarVip = avatarVip;
        this.button = button;
        this.image = image;
        this.nickname = nickname;
        this.oldVip = oldVip;
        this.quanyiContent = quanyiContent;
        this.quanyiTip = quanyiTip;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root and not parent. When
        // attachToParent is true, the next lines add it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and control drops
        // out of the block, id names the first missing view. The order is avatar, avatar_vip,
        // button, image, nickname, old_vip, quanyi_content, quanyi_tip, time; with avatar and
        // avatar_vip found but button absent, the message names button.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.avatar_vip;
                ImageView avatarVip = ViewBindings.findChildViewById(rootView, id);
                if (avatarVip != null) {
                    id = R.id.button;
                    Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = R.id.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.nickname;
                            TextView nickname = ViewBindings.findChildViewById(rootView, id);
                            if (nickname != null) {
                                id = R.id.old_vip;
                                TextView oldVip = ViewBindings.findChildViewById(rootView, id);
                                if (oldVip != null) {
                                    id = R.id.quanyi_content;
                                    TextView quanyiContent = ViewBindings.findChildViewById(rootView, id);
                                    if (quanyiContent != null) {
                                        id = R.id.quanyi_tip;
                                        TextView quanyiTip = ViewBindings.findChildViewById(rootView, id);
                                        if (quanyiTip != null) {
                                            id = R.id.time;
                                            TextView time = ViewBindings.findChildViewById(rootView, id);
                                            if (time != null) {
                                                // Reached only when all nine lookups found a view;
                                                // the cast requires rootView to be a
                                                // ConstraintLayout and otherwise throws
                                                // ClassCastException.
                                                return new ActivityVipBinding((ConstraintLayout) rootView, avatar, avatarVip, button, image, nickname, oldVip, quanyiContent, quanyiTip, time);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The integer id is turned into its resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
