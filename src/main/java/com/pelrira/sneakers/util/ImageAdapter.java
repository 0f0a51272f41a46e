/*
 * Binds each banner page by loading its URL string into the page's image view with Glide; the URL
 * list goes straight to the banner base adapter.
 */
package com.pelrira.sneakers.util;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner adapter of image URLs. */
public class ImageAdapter extends BannerImageAdapter<String> {
    public ImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
