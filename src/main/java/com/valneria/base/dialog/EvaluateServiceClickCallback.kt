/*
 * Callbacks for an evaluation prompt: confirm with description text, or cancel.
 */
package com.valneria.base.dialog

interface EvaluateServiceClickCallback {
    /**
     * 确认评价
     */
    fun onSureClick(desc: String)

    fun onCancelClick()
}
