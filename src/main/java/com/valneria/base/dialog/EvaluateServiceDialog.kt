/*
 * Shows a centered popup where the user edits a text, prefilled with oldContent, and confirms or
 * cancels it through EvaluateServiceClickCallback. with() stores the prefill and callback, and
 * onCreate, which runs when the popup is built, reads them to fill the field and wire both
 * buttons. The right button stays disabled while the text is blank, and each button hides the
 * keyboard, reports to the callback and dismisses the popup.
 */
package com.valneria.base.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.valneria.base.R
import com.valneria.base.utils.AppUtil
import com.lxj.xpopup.core.CenterPopupView

class EvaluateServiceDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null until with() is called, which must happen before onCreate runs, or the field starts
     * empty and the right button starts disabled.
     */
    private var oldContent: String? = null
    private var commonClickCallback: EvaluateServiceClickCallback? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_evaluate_service_layout
    }

    override fun onCreate() {
        super.onCreate()
        val et_feedback_content = findViewById<TextView>(R.id.et_feedback_content)
        // The text is set before the watcher below is attached, so this does not fire it, and the
        // button's starting state is set by hand just after.
        et_feedback_content.text = oldContent
        val dialog_left = findViewById<TextView>(R.id.dialog_left)
        val dialog_right = findViewById<TextView>(R.id.dialog_right)
        dialog_left.setOnClickListener {
            // The cast requires the popup's context to be an Activity, or the click throws
            // ClassCastException.
            AppUtil.hideKeyboard(context as Activity)
            commonClickCallback?.onCancelClick()
            dismiss()
        }
        dialog_right.setOnClickListener {
            AppUtil.hideKeyboard(context as Activity)
            commonClickCallback?.onSureClick(et_feedback_content.text.toString())
            dismiss()
        }
        // This check does not trim, so a prefill of only spaces starts enabled until the first
        // edit, while the watcher below trims.
        if (TextUtils.isEmpty(oldContent)) {
            dialog_right.isEnabled = false
            dialog_right.alpha = 0.4f
        } else {
            dialog_right.isEnabled = true
            dialog_right.alpha = 1.0f
        }
        et_feedback_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    // Trimming makes input such as three spaces count as empty, which disables the
                    // right button and drops it to 0.4 alpha.
                    if (TextUtils.isEmpty(p0.trim())) {
                        dialog_right.isEnabled = false
                        dialog_right.alpha = 0.4f
                    } else {
                        dialog_right.isEnabled = true
                        dialog_right.alpha = 1.0f
                    }
                } else {
                    dialog_right.isEnabled = false
                    dialog_right.alpha = 0.4f
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    fun with(
        oldContent: String,
        evaluateServiceClickCallback: EvaluateServiceClickCallback,
    ): EvaluateServiceDialog {
        this.oldContent = oldContent
        this.commonClickCallback = evaluateServiceClickCallback
        return this
    }
}
