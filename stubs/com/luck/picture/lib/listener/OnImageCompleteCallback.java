// Stand-in for PictureSelector 2.x OnImageCompleteCallback: only named by ImageEngine implementations.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
