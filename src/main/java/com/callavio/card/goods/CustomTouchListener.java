/*
 * Callback for touch gestures: double click, long press and click at x/y coordinates, plus zoom in
 * and zoom out.
 */
package com.callavio.card.goods;

public interface CustomTouchListener {

    /**
     * 双击
     */
    void  doubleClick(float x, float y);

    /**
     * 长按
     */
    void longClick(float x, float y);


    /**
     * 单击
     */
    void click(float x, float y);
    void zoom();
    void ZoomOut();
}
