/*
 * Callback that writes each received bitmap into a shared reference, replacing any earlier one.
 */
package com.callavio.card.goods

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

internal class  CameraBitmapSetter(private val bitmapRef: Ref.ObjectRef<Bitmap>): (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        bitmapRef.element = bitmap
    }
}
