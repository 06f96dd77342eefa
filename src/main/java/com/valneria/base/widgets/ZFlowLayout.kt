/*
 * Lays out children left to right and starts a new line when the next child, margins included,
 * would pass the content width. onMeasure and onLayout apply the same wrap rule, and onMeasure
 * publishes the line count, the number of children on the first two lines and the total, which are
 * valid only after a measure pass. setChildren replaces all children and binds tag clicks by
 * index.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 流式标签布局：子 view 从左到右排列，放不下时换行。
 * lineCount 为当前行数，twoLineViewCount 为前两行能放下的标签数，expandLineViewCount 为全部展开时的标签数。
 */
class ZFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnTagClickListener {
        fun onTagClick(view: View?, position: Int)
    }

    var lineCount = 0
        private set
    var twoLineViewCount = 0
        private set
    var expandLineViewCount = 0
        private set

    private var onTagClickListener: OnTagClickListener? = null

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
        // Calling this after setChildren still works, because the click lambdas read this field
        // when clicked rather than capturing a listener.
        bindClicks()
    }

    fun setChildren(children: List<View>) {
        removeAllViews()
        children.forEach { addView(it) }
        bindClicks()
    }

    private fun bindClicks() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Views that bring their own click listener (e.g. an expand toggle) keep it.
            if (!child.hasOnClickListeners()) {
                // The index i is captured at bind time, so it is the child's position in the list
                // that was passed to setChildren.
                child.setOnClickListener { onTagClickListener?.onTagClick(it, i) }
            }
        }
    }

    /**
     * Children get margin-aware params, and the casts in onMeasure and onLayout rely on that.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var lines = if (childCount > 0) 1 else 0
        var inTwoLines = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                height += lineHeight
                lines++
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            if (lines <= 2) inTwoLines++
        }
        // The last line's height is added here, because the loop adds a line's height only when it
        // wraps.
        height += lineHeight
        lineCount = lines
        twoLineViewCount = inTwoLines
        expandLineViewCount = childCount
        // The reported width is the full available width, not the widest line.
        setMeasuredDimension(
            resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The content width is recomputed from the final bounds, and the same wrap test is
        // replayed to place each child.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x + w > paddingLeft + maxWidth && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // Margins shift the child inside its slot, and the advance w covers both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
