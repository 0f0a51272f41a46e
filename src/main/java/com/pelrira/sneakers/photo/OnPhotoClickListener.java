package com.pelrira.sneakers.photo;

import android.view.View;

public interface OnPhotoClickListener {
    /**
     * @param v
     * @param position
     * @param showCameraOrigin 显示相机icon？
     */
    void onClick(View v, int position, boolean showCameraOrigin);
}
