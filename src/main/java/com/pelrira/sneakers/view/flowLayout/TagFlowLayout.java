/*
 * Builds one tag view per adapter item in flow order and tracks which positions are selected,
 * mirroring them in each view's selected state. setAdapter attaches this layout to the adapter and
 * applies the adapter's preset selection. Each later tap changes the selection within
 * maxSelectCount, then calls the select listener and the tag-click listener, in that order.
 */
package com.pelrira.sneakers.view.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter; tapping a tag selects it (at most maxSelectCount at once; with one,
 * the tapped tag replaces the previous one) and tells the listeners.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);

        void onSelectedPos(int seectPos);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    /**
     * -1 means no limit; a limit of 1 makes a tap swap the single selection.
     */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Lets the adapter's setSelectedList reach showSelected on this layout.
        adapter.layout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // Captures the item index, which equals the child index because all old views were
            // removed first.
            tag.setOnClickListener(v -> tapped(v, position));
            addView(tag);
        }
        showSelected(adapter.getPreCheckedList());
    }

    void showSelected(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is adapter item i, so selected positions line up with views.
            getChildAt(i).setSelected(selected.contains(i));
        }
    }

    private void tapped(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        }
        // Passes a copy because showSelected clears this same set before adding the given
        // positions.
        showSelected(new HashSet<>(selected));
        if (onSelectListener != null) {
            // Listeners get a copy, so changing it leaves the layout's selection as it is.
            onSelectListener.onSelected(new HashSet<>(selected));
            onSelectListener.onSelectedPos(position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }
}
