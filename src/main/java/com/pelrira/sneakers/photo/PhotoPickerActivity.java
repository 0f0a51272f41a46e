/*
 * Lets the user pick up to a maximum number of device pictures from a three-column grid and
 * returns the chosen file paths. onCreate reads the limit (default 9), the GIF flag and any
 * earlier selection from the intent. It then loads the picture list from MediaStore once and
 * builds the views in code. The photos list feeds the adapter. The selected list of paths is
 * shared by the grid's taps, the count label and the done button, which returns it under
 * KEY_SELECTED_PHOTOS with RESULT_OK.
 */
package com.pelrira.sneakers.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain picture picker that PhotoPicker opens: the device's pictures in a grid, tapped ones
 * selected (up to the maximum), and "完成" answering RESULT_OK with SELECTED_PHOTOS.
 */
public class PhotoPickerActivity extends Activity {
    private final List<Photo> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxCount;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> original = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        // Copies the caller's list, so taps never change the list held in the intent; a missing
        // extra starts the selection empty.
        selected = original == null ? new ArrayList<>() : new ArrayList<>(original);
        // Runs before the adapter is set, so getItemCount already sees every photo on the first
        // layout.
        loadPhotos(showGif);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setPadding(24, 24, 24, 24);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(done);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new GridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Sets the label once here, e.g. "完成(2/9)" for two earlier picks and the default limit of
        // 9; each tap refreshes it later.
        showCount();
    }

    private void loadPhotos(boolean showGif) {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        // Rows come newest first by DATE_ADDED, and try-with-resources closes the cursor; the
        // indexes 0, 1 and 2 used below follow the order of the columns array.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor from the query leaves the list, and so the grid, empty.
            while (c != null && c.moveToNext()) {
                // Drops rows whose MIME type is exactly image/gif unless GIFs were asked for.
                if (!showGif && "image/gif".equals(c.getString(2))) continue;
                photos.add(new Photo(c.getInt(0), c.getString(1)));
            }
        }
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square one third of the screen width, matching the three spans; e.g.
            // a 1080 px wide screen gives 360 px cells.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = photos.get(position).getPath();
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(path).into(image);
            // Selection is kept by path, not by position, so a chosen picture stays marked after
            // its cell is reused.
            image.setAlpha(selected.contains(path) ? 0.5f : 1f);
            image.setOnClickListener(v -> {
                // A tap on a chosen picture always deselects it; a new pick is ignored once
                // maxCount paths are chosen, though the label is still refreshed.
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < maxCount) {
                    selected.add(path);
                }
                showCount();
                // Rebinds only the tapped cell, so its opacity follows the new selection.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
