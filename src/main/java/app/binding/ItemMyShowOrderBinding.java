/*
 * Holds typed references to the views of the item_my_show_order layout: a ConstraintLayout root
 * with an ImageView, six TextViews, a RatingBar and a nested RecyclerView. inflate creates the
 * layout from R.layout.item_my_show_order and passes the root to bind. bind resolves the nine
 * children by id in a fixed order and builds an instance only when all are present. Any absent
 * view stops the lookups and ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyShowOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView goodsPriceTitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView showContent;

    @NonNull
    public final TextView showTime;

    @NonNull
    public final TextView showTip;

    @NonNull
    public final TextView title;

    private ItemMyShowOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView goodsImage,
            @NonNull TextView goodsPrice, @NonNull TextView goodsPriceTitle,
            @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView showContent, @NonNull TextView showTime, @NonNull TextView showTip,
            @NonNull TextView title) {
        this.root = root;
        this.goodsImage = goodsImage;
        this.goodsPrice = goodsPrice;
        this.goodsPriceTitle = goodsPriceTitle;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.showContent = showContent;
        this.showTime = showTime;
        this.showTip = showTip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a root with no parent layout params that is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyShowOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the item root rather than parent, which
        // bind needs. When attachToParent is true, the root is added to parent below, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_my_show_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyShowOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run goods_image, goods_price, goods_price_title, ratingbar, recycler_view,
        // show_content, show_time, show_tip, title, each only after the previous one succeeded. id
        // is set first each time, so on a null result it still names the failing view; if
        // show_content and title are both absent, only show_content is reported.
        missingId: {
            id = R.id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage != null) {
                id = R.id.goods_price;
                TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
                if (goodsPrice != null) {
                    id = R.id.goods_price_title;
                    TextView goodsPriceTitle = ViewBindings.findChildViewById(rootView, id);
                    if (goodsPriceTitle != null) {
                        // The ratingBar field is looked up under R.id.ratingbar, so that id, not
                        // one spelled like the field, must stay in the layout.
                        id = R.id.ratingbar;
                        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                        if (ratingBar != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.show_content;
                                TextView showContent = ViewBindings.findChildViewById(rootView, id);
                                if (showContent != null) {
                                    id = R.id.show_time;
                                    TextView showTime = ViewBindings.findChildViewById(rootView, id);
                                    if (showTime != null) {
                                        id = R.id.show_tip;
                                        TextView showTip = ViewBindings.findChildViewById(rootView, id);
                                        if (showTip != null) {
                                            id = R.id.title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Reached only after all nine lookups succeed; the
                                                // cast throws ClassCastException if rootView is not
                                                // a ConstraintLayout.
                                                return new ItemMyShowOrderBinding((ConstraintLayout) rootView, goodsImage, goodsPrice, goodsPriceTitle, ratingBar, recyclerView, showContent, showTime, showTip, title);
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
