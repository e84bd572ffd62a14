// Stand-in for the NetEase yunxin common-ui: background colour of a text avatar, fixed per id.
package com.netease.yunxin.kit.common.ui.utils;

public class AvatarColor {
    private static final int[] COLORS = {0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751};

    public static int avatarColor(String id) {
        return COLORS[Math.floorMod(id == null ? 0 : id.hashCode(), COLORS.length)];
    }
}
