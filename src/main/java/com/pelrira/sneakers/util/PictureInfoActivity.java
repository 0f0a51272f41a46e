/*
 * Shows the image URLs of the "pic_url" extra full screen in a pager, opened at the "position"
 * extra, with an "n/total" index label. The pager adapter creates one ImageView per page, loads it
 * with Glide and removes it when the pager drops the page. Tapping any image finishes the
 * activity. The page listener and the last lines of onCreate keep the label in step with the
 * current page.
 */
package com.pelrira.sneakers.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelrira.sneakers.R;

import java.util.ArrayList;

/** Shows the pictures of pic_url full screen, one a page, starting at position; a tap closes it. */
public class PictureInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_info);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("pic_url");
        final TextView index = findViewById(R.id.picture_index);
        ViewPager pager = findViewById(R.id.picture_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing extra gives zero pages instead of failing on the count.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(image).load(urls.get(position)).into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The position is zero-based; only the label adds one, so position 2 of 5 URLs reads
        // "3/5".
        pager.setCurrentItem(position);
        // Set by hand for the opening page, and left blank when there are no URLs.
        index.setText(urls == null || urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
