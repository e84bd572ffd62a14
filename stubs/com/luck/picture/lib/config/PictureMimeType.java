// Stand-in for PictureSelector 2.x PictureMimeType: the media kinds a picker can ask for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
