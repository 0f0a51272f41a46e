/*
 * Lists the chosen picture paths for a post, followed by an add cell while fewer than nine are
 * chosen. View type 0 is a picture loaded with Glide, with a delete mark. View type 1 is the add
 * cell, at index paths.size(). Taps on any cell and on a delete mark go to the two listeners with
 * the holder's current adapter position. The caller owns the list and notifies the adapter after
 * changing it.
 */
package com.pelrira.sneakers.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrira.sneakers.R;

import java.util.ArrayList;

/**
 * The pictures of a moment being written, each with a delete mark, then an "add picture" cell
 * (view type 1) while fewer than nine are chosen. The list is the caller's; it notifies changes.
 */
public class PublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MAX = 9;
    private final Context context;
    private final ArrayList<String> paths;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View v, int position);
    }

    public PublishAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        onItemDeleteListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The index one past the last path is the add cell; with nine paths that index is past the
        // item count and is never bound.
        return position == paths.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // E.g. 3 paths give 4 cells, while 9 paths give 9 cells and no add cell.
        return paths.size() < MAX ? paths.size() + 1 : paths.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.item_publish_add : R.layout.item_publish_photo, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener reads the position at tap time, so a cell shifted by a later insert or
        // delete reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        // The add cell gets only the click listener; it has no picture or delete mark to bind.
        if (getItemViewType(position) == 1) return;
        Glide.with(context).load(paths.get(position)).into((ImageView) holder.itemView.findViewById(R.id.publish_photo));
        holder.itemView.findViewById(R.id.publish_delete).setOnClickListener(v -> {
            if (onItemDeleteListener != null) onItemDeleteListener.onItemDelete(v, holder.getAdapterPosition());
        });
    }
}
