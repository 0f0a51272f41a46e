/*
 * Wires a CollectActivity's views to its fields and routes clicks on two of them to its onClick,
 * then undoes that in unbind. The constructor looks up each required view by id under the source
 * view and stores it on the target. For back and title it also keeps its own reference and
 * installs a debouncing click listener. unbind clears the target's fields and those listeners, and
 * may run only once per instance.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class CollectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CollectActivity target;

    private View view7f090091;
    private View view7f09039b;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public CollectActivity_ViewBinding(CollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an error naming the field and method in this description if the
        // layout lacks the view, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090091 = view;
        // Clicks pass through a debouncing listener that filters rapid repeats before forwarding
        // the clicked view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are bound as fields only, with no click listener.
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rlHead = null;
        target.recyclerview = null;
        target.smart = null;

        // Removing the listeners from the views held here stops them calling back into the
        // activity after unbind.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
    }
}
