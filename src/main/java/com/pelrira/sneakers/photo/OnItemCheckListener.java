/*
 * Callback given a position, a Photo and the selected count; it returns a boolean.
 */
package com.pelrira.sneakers.photo;

public interface OnItemCheckListener {
    boolean onItemCheck(int position, Photo path, int selectedItemCount);
}
