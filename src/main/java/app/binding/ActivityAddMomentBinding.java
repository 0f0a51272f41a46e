/*
 * Wraps the views of the activity_add_moment layout in one holder object. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up five required child views by ID
 * and stores them in final fields next to the root. Callers then reach the publish button, the
 * content editor, the two recycler lists and the search text through these fields, and getRoot
 * returns the top view. If any child is absent, bind throws a NullPointerException naming the
 * resource, so a layout edit that drops one of these IDs fails at binding time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class ActivityAddMomentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top view of the layout. bind casts the root to ConstraintLayout, so a layout whose top
     * element is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonPublish;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView searchGoods;

    private ActivityAddMomentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPublish,
            @NonNull EditText editContent, @NonNull RecyclerView goodsRecycler,
            @NonNull RecyclerView imageRecycler, @NonNull TextView searchGoods) {
        this.rootView = rootView;
        this.buttonPublish = buttonPublish;
        this.editContent = editContent;
        this.goodsRecycler = goodsRecycler;
        this.imageRecycler = imageRecycler;
        this.searchGoods = searchGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit that container, while
        // false keeps the view detached; attaching happens only through the addView call below. If
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMomentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id is set
        // before every lookup, so after a break it holds the ID of the view that was missing.
        // Lookups run in the order below and stop at the first absent view.
        missingId: {
            id = R.id.button_publish;
            Button buttonPublish = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonPublish == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.goods_recycler;
            RecyclerView goodsRecycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (goodsRecycler == null) {
                break missingId;
            }

            id = R.id.image_recycler;
            RecyclerView imageRecycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.search_goods;
            TextView searchGoods = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchGoods == null) {
                break missingId;
            }

            // Reached only when all five lookups have returned a view.
            return new ActivityAddMomentBinding((ConstraintLayout) rootView, buttonPublish,
                editContent, goodsRecycler, imageRecycler, searchGoods);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
