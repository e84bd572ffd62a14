/*
 * Declares a single no-argument callback, onImageTouched, for implementers.
 */
package com.callavio.card.zoomimg;

public interface OnImageTouchedListener {

	public void onImageTouched();

}
