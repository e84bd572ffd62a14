package com.callavio.card.image;

/**
 * File cache of downloaded images (LoadImage keeps one; its loads go through ImageLoad).
 */
public class ImageFileCache {
}
