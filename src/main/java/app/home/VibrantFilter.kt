/*
 * Recolours a bitmap in place with a gradient and returns that same bitmap.
 */
package app.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

/**
 * Tints an icon with a vertical gradient, top colour to bottom colour, keeping the icon's shape
 * (its alpha).
 */
object VibrantFilter {

    /**
     * The bitmap must be mutable because a Canvas draws straight into it. The caller's bitmap is
     * changed, not copied.
     */
    fun applyFilter(bitmap: Bitmap, topColor: Int, bottomColor: Int): Bitmap {
        val height = bitmap.height.toFloat()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // With CLAMP and a span from 0 to height, row 0 gets topColor and the last row gets
            // bottomColor.
            shader = LinearGradient(0f, 0f, 0f, height, topColor, bottomColor, Shader.TileMode.CLAMP)
            // SRC_IN keeps the gradient only where the icon already has alpha, scaled by that
            // alpha, so transparent pixels stay transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        Canvas(bitmap).drawRect(0f, 0f, bitmap.width.toFloat(), height, paint)
        return bitmap
    }
}
