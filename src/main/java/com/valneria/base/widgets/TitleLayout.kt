/*
 * Builds a title bar in code: a square back icon on the start side, a bold centred title, and an
 * optional text button on the end side, all over white. By default the back icon finishes the host
 * when the context is an Activity, and either setLeftOnclick overload replaces that. The right
 * button stays hidden until setRightView gets non-empty text.
 */
package com.valneria.base.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil

/**
 * 标题栏：返回按钮、居中标题、右侧文字按钮。返回按钮默认关闭所在的 Activity。
 */
class TitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)

    init {
        // One 44 dp value sets the bar's minimum height and both sides of the back icon, so the
        // icon's touch area stays square. The 12 dp padding shrinks only the drawn image.
        val height = ScreenUtil.dp2px(context, 44f)
        minimumHeight = height
        setBackgroundColor(Color.WHITE)
        ivBack.setImageResource(R.mipmap.ic_back)
        ivBack.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = ScreenUtil.dp2px(context, 12f)
        ivBack.setPadding(padding, padding, padding, padding)
        addView(ivBack, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        tvTitle.paint.isFakeBoldText = true
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        tvRight.setTextColor(Color.parseColor("#333333"))
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvRight.setPadding(padding, 0, padding, 0)
        tvRight.visibility = View.GONE
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // With a context that is not an Activity, such as a wrapper, the cast gives null and the
        // default click does nothing.
        setLeftOnclick { (context as? Activity)?.finish() }
    }

    fun setTitleText(title: String?) {
        tvTitle.text = title
    }

    /**
     * An empty text hides the right button.
     */
    fun setRightView(text: String?, listener: OnMultiClickListener? = null) {
        tvRight.text = text
        tvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even while the button is hidden, and passing null removes an earlier
        // one.
        tvRight.setOnClickListener(listener)
    }

    fun setLeftOnclick(listener: OnMultiClickListener?) {
        ivBack.setOnClickListener(listener)
    }

    fun setLeftOnclick(block: () -> Unit) {
        ivBack.setOnClickListener { block() }
    }
}
