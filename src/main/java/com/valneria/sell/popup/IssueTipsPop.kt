/*
 * Anchored XPopup tip that inflates issue_tips_pop_layout and closes when its root container is
 * tapped; it has no callback or state.
 */
package com.valneria.sell.popup

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.valneria.sell.R
import com.lxj.xpopup.core.AttachPopupView

class IssueTipsPop(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.issue_tips_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        var clIssueTips = findViewById<ConstraintLayout>(R.id.cl_issue_tips)
        clIssueTips.setOnClickListener {
            dismiss()
        }
    }
}
