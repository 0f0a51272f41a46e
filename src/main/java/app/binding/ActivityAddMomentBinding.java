package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Every view field is non-null once an instance exists. bind is the only path to the private
 * constructor, and it throws on any missing view.
 */
public final class ActivityAddMomentBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final Button buttonPublish;

    @b0_2
    public final EditText editContent;

    @b0_2
    public final RecyclerView goodsRecycler;

    @b0_2
    public final RecyclerView imageRecycler;

    @b0_2
    public final TextView searchGoods;

    private ActivityAddMomentBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button buttonPublish,
            @b0_2 EditText editContent, @b0_2 RecyclerView goodsRecycler,
            @b0_2 RecyclerView imageRecycler, @b0_2 TextView searchGoods) {
        this.rootView = rootView;
        this.buttonPublish = buttonPublish;
        this.editContent = editContent;
        this.goodsRecycler = goodsRecycler;
        this.imageRecycler = imageRecycler;
        this.searchGoods = searchGoods;
    }

    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static ActivityAddMomentBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ActivityAddMomentBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root, not the parent. A non-null
        // parent still supplies layout params. A true attachToParent with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.activity_add_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ActivityAddMomentBinding bind(@b0_2 View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first missing view in this order.
        missingId: {
            id = R.id.button_publish;
            Button buttonPublish = d_2.a(rootView, id);
            if (buttonPublish == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = d_2.a(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.goods_recycler;
            RecyclerView goodsRecycler = d_2.a(rootView, id);
            if (goodsRecycler == null) {
                break missingId;
            }

            id = R.id.image_recycler;
            RecyclerView imageRecycler = d_2.a(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.search_goods;
            TextView searchGoods = d_2.a(rootView, id);
            if (searchGoods == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when every
            // child was found.
            return new ActivityAddMomentBinding((ConstraintLayout) rootView, buttonPublish,
                editContent, goodsRecycler, imageRecycler, searchGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
