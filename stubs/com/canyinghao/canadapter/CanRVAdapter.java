package com.canyinghao.canadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CanAdapter's CanRVAdapter (com.canyinghao:canadapter, not served): a RecyclerView
 * adapter of one item layout that hands each row to {@link #setView} and {@link #setItemListener}.
 */
public abstract class CanRVAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<T> list = new ArrayList<>();

    public CanRVAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void setView(CanHolderHelper helper, int position, T model);

    protected void setItemListener(CanHolderHelper helper) {
    }

    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMoreList(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(itemLayoutId, parent, false);
        CanHolderHelper helper = new CanHolderHelper(view);
        setItemListener(helper);
        return new Holder(view, helper);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setView(((Holder) holder).helper, position, list.get(position));
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final CanHolderHelper helper;

        Holder(View itemView, CanHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }
}
