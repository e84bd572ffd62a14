package com.callavio.card.photoSelector.inter;

/**
 * Told when the delete badge of a picture in the PhotoUtil grid is tapped.
 */
public interface ImageDelCallBack {
    void onImageDelCallBack(int position);
}
