/*
 * Serializable value holder pairing an image URL with an integer sort position, both set by the
 * constructor and changeable through setters. Being Serializable, instances can be carried in an
 * Intent extra or a Bundle.
 */
package com.callavio.card.KaTaoStore;

import java.io.Serializable;

public class ImageBean implements Serializable{

   private String ImageUrl;
   private int ImageSort;

    public ImageBean(String imageUrl, int imageSort) {
        ImageUrl = imageUrl;
        ImageSort = imageSort;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getImageSort() {
        return ImageSort;
    }

    public void setImageSort(int imageSort) {
        ImageSort = imageSort;
    }
}
