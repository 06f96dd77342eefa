/*
 * Draws a progress bar with a percentage label above it: a grey rounded track along the bottom
 * edge, an accent fill whose width is the progress share of the view width, and the text centred
 * over the fill's end. setProgress clamps the value and asks for a redraw.
 */
package com.valneria.base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 下载进度条：灰色底条上画主题色进度，上方气泡显示百分比。
 */
class BubbleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    /** 0..100 */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height defaults to 36 dp, which leaves room for the label above the 6 dp bar. The
        // width follows the parent's spec.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((36 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val barHeight = 6 * density
        val top = height - barHeight
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawRoundRect(RectF(0f, top, width.toFloat(), height.toFloat()), barHeight, barHeight, paint)
        // For example, a width of 300 and progress 40 put the fill's end at x = 120.
        val x = width * progress / 100f
        paint.color = Color.parseColor("#FF6A3D")
        canvas.drawRoundRect(RectF(0f, top, x, height.toFloat()), barHeight, barHeight, paint)
        paint.textSize = 12 * density
        val text = "${progress.toInt()}%"
        val textWidth = paint.measureText(text)
        // The label is centred on the fill's end but kept inside the view, so at 0% and 100% it
        // rests against the edge. Its baseline sits 6 dp above the bar.
        val textX = (x - textWidth / 2).coerceIn(0f, width - textWidth)
        canvas.drawText(text, textX, top - 6 * density, paint)
    }
}
