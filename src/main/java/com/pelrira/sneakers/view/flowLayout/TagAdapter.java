/*
 * Holds the tag data and a preset of selected positions for TagFlowLayout, which builds one view
 * per item through getView. setSelectedList replaces the preset and, once the adapter is attached
 * to a layout, pushes the new set to that layout's selection.
 */
package com.pelrira.sneakers.view.flowLayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions shown as selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> selected = new HashSet<>();
    /**
     * Set by TagFlowLayout.setAdapter; null until then, in which case setSelectedList only stores
     * the set.
     */
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(Set<Integer> set) {
        selected.clear();
        selected.addAll(set);
        if (layout != null) layout.showSelected(selected);
    }

    Set<Integer> getPreCheckedList() {
        return selected;
    }
}
