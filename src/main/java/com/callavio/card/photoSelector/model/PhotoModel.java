package com.callavio.card.photoSelector.model;

import java.io.Serializable;

/**
 * A picture chosen in PhotoSelectorActivity: the file path of the original image.
 */
public class PhotoModel implements Serializable {
    private final String originalPath;

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
