/*
 * Declares an empty class with no fields or methods.
 */
package com.callavio.card.goods;

public class CameraXCustomPreviewView {
}
