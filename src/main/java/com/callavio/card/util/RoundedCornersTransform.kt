package com.callavio.card.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest
import java.util.Objects

class RoundedCornersTransform(
    context: Context?,
    var radius: Float,
    var leftTop: Boolean = true, var rightTop: Boolean = true,
    var leftBottom: Boolean = true, var rightBottom: Boolean = true
) : Transformation<Bitmap> {
    /**
     * Throws if context is null; the pool is used both for the output bitmap and for the returned
     * resource.
     */
    private val mBitmapPool: BitmapPool = Glide.get(context!!).bitmapPool
    private val id: String
    private val idBytes: ByteArray

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        var sourceBitmap = resource.get()

        //对图像进行裁剪
        var targetWidth = 0
        var targetHeight = 0
        // Crops the largest centred region of the source that has the output aspect ratio, e.g. a
        // 1000x800 source for a 400x200 output gives 1000x500.
        if (outWidth > outHeight) {//横版图
            val scale = outHeight.toFloat() / outWidth
            targetWidth = sourceBitmap.width
            targetHeight = (scale * targetWidth).toInt()
            // Too tall for the source, so the height is fixed instead, e.g. a 1000x400 source for
            // 400x200 gives 800x400.
            if (targetHeight > sourceBitmap.height) {
                targetHeight = sourceBitmap.height
                targetWidth = (targetHeight * (outWidth.toFloat() / outHeight)).toInt()
            }
        } else if (outWidth < outHeight) {//竖版图
            val scale = outWidth.toFloat() / outHeight
            targetHeight = sourceBitmap.height
            targetWidth = (scale * targetHeight).toInt()
            if (targetWidth > sourceBitmap.width) {
                targetWidth = sourceBitmap.width
                targetHeight = (targetWidth * (outHeight.toFloat() / outWidth)).toInt()
            }
        } else {//正方形
            // Square output takes the shorter side of the source as the edge, e.g. a 600x800
            // source gives 600x600.
            val edge = minOf(sourceBitmap.width, sourceBitmap.height)
            targetHeight = edge
            targetWidth = targetHeight
        }
        // Scales the radius from output pixels to crop pixels, e.g. 10 with crop height 500 and
        // output height 200 gives 25. The stored field keeps its value for the next image.
        val radius = radius * targetHeight.toFloat() / outHeight

        val result = mBitmapPool[targetWidth, targetHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(
            sourceBitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )

        // Centres the crop by moving the shader by half the excess on each axis.
        val dx = (sourceBitmap.width - targetWidth) / 2
        val dy = (sourceBitmap.height - targetHeight) / 2
        if (dx != 0 || dy != 0) {
            val matrix = Matrix()
            matrix.setTranslate(
                (-dx).toFloat(),
                (-dy).toFloat()
            )
            shader.setLocalMatrix(matrix)
        }

        paint.setShader(shader)
        paint.setAntiAlias(true)
        val rectF = RectF(
            0f, 0f, canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        //先绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint)
        //左上角
        if (!leftTop) {
            // Each square corner is drawn over the rounded one to fill it back in.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }

        //右上角
        if (!rightTop) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }

        //左下角
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }

        //右下角
        if (!rightBottom) {
            canvas.drawRect(
                canvas.width - radius, canvas.height - radius,
                canvas.width.toFloat(), canvas.height.toFloat(), paint
            )
        }
        return BitmapResource.obtain(result, mBitmapPool)!!
    }

    /**
     * Instances compare equal only with the same radius and corners, so Glide reuses a result only
     * for the same transformation.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && radius == other.radius &&
                leftTop == other.leftTop && rightTop == other.rightTop &&
                leftBottom == other.leftBottom && rightBottom == other.rightBottom
    }

    override fun hashCode(): Int {
        return Objects.hash(id, radius, leftTop, rightTop, leftBottom, rightBottom)
    }

    /**
     * The cache key holds the class name, the radius and the corners, so differing radii or corners
     * keep their own cached results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update("$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray(Charsets.UTF_8))
    }

    init {
        id = javaClass.getName()
        idBytes = id.toByteArray(Charsets.UTF_8)
    }
}
