/*
 * Holds typed references to the views of the activity_user_info layout: a CoordinatorLayout root
 * holding two ImageViews, a Button, seven TextViews, a RecyclerView and a TabLayout. inflate
 * builds the layout from R.layout.activity_user_info and hands the root to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when all twelve are
 * present. Callers reach the views through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final ImageView headBg;

    @NonNull
    public final Button headButton;

    @NonNull
    public final TextView headFans;

    @NonNull
    public final TextView headFansTip;

    @NonNull
    public final TextView headGuanzhu;

    @NonNull
    public final TextView headGuanzhuTip;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView headNickname;

    @NonNull
    public final TextView headZan;

    @NonNull
    public final TextView headZanTip;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityUserInfoBinding(@NonNull CoordinatorLayout root, @NonNull ImageView headBg,
            @NonNull Button headButton, @NonNull TextView headFans, @NonNull TextView headFansTip,
            @NonNull TextView headGuanzhu, @NonNull TextView headGuanzhuTip,
            @NonNull ImageView headImage, @NonNull TextView headNickname, @NonNull TextView headZan,
            @NonNull TextView headZanTip, @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.headBg = headBg;
        this.headButton = headButton;
        this.headFans = headFans;
        this.headFansTip = headFansTip;
        this.headGuanzhu = headGuanzhu;
        this.headGuanzhuTip = headGuanzhuTip;
        this.headImage = headImage;
        this.headNickname = headNickname;
        this.headZan = headZan;
        this.headZanTip = headZanTip;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the inflated root itself rather than parent,
        // which is what bind needs. Parent, when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // Attaching is done here instead of by the inflater; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only after the previous one succeeded, and id is set before each
        // lookup, so any null exits the block with id naming that view. Lookups run from head_bg
        // to tab_layout; if head_fans and tab_layout are both absent, the chain stops at head_fans
        // and only that one is reported.
        missingId: {
            id = R.id.head_bg;
            ImageView headBg = ViewBindings.findChildViewById(rootView, id);
            if (headBg != null) {
                id = R.id.head_button;
                Button headButton = ViewBindings.findChildViewById(rootView, id);
                if (headButton != null) {
                    id = R.id.head_fans;
                    TextView headFans = ViewBindings.findChildViewById(rootView, id);
                    if (headFans != null) {
                        id = R.id.head_fans_tip;
                        TextView headFansTip = ViewBindings.findChildViewById(rootView, id);
                        if (headFansTip != null) {
                            id = R.id.head_guanzhu;
                            TextView headGuanzhu = ViewBindings.findChildViewById(rootView, id);
                            if (headGuanzhu != null) {
                                id = R.id.head_guanzhu_tip;
                                TextView headGuanzhuTip = ViewBindings.findChildViewById(rootView, id);
                                if (headGuanzhuTip != null) {
                                    id = R.id.head_image;
                                    ImageView headImage = ViewBindings.findChildViewById(rootView, id);
                                    if (headImage != null) {
                                        id = R.id.head_nickname;
                                        TextView headNickname = ViewBindings.findChildViewById(rootView, id);
                                        if (headNickname != null) {
                                            id = R.id.head_zan;
                                            TextView headZan = ViewBindings.findChildViewById(rootView, id);
                                            if (headZan != null) {
                                                id = R.id.head_zan_tip;
                                                TextView headZanTip = ViewBindings.findChildViewById(rootView, id);
                                                if (headZanTip != null) {
                                                    id = R.id.recycler_view;
                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.tab_layout;
                                                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (tabLayout != null) {
                                                            // The cast assumes the root is a CoordinatorLayout;
                                                            // a view of another type passed to bind fails here
                                                            // with ClassCastException, after all twelve lookups
                                                            // succeed.
                                                            return new ActivityUserInfoBinding((CoordinatorLayout) rootView, headBg, headButton, headFans, headFansTip, headGuanzhu, headGuanzhuTip, headImage, headNickname, headZan, headZanTip, recyclerView, tabLayout);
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
                }
            }
        }
        // Reached only by leaving the labeled block; getResourceName turns the integer id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
