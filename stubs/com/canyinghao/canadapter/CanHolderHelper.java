package com.canyinghao.canadapter;

import android.util.SparseArray;
import android.view.View;

/** Stand-in for CanAdapter's CanHolderHelper (com.canyinghao:canadapter, not served): a row's view lookup. */
public class CanHolderHelper {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public CanHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
