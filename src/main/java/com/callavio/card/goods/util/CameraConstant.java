package com.callavio.card.goods.util;

/**
 * The camera preview's aspect ratios (long side over short side).
 */
public class CameraConstant {
    public static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    public static final double RATIO_16_9_VALUE = 16.0 / 9.0;
}
