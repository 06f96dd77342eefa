/*
 * Lets subclasses react only after text changes, without having to write the two other TextWatcher
 * callbacks.
 */
package com.valneria.base.widgets

import android.text.Editable
import android.text.TextWatcher

abstract class CustomTextWatcher : TextWatcher {
    /**
     * Left empty on purpose so that subclasses need not override it.
     */
    override fun beforeTextChanged(s: CharSequence?,
                                   start: Int,
                                   count: Int,
                                   after: Int) {
    }

    override fun onTextChanged(s: CharSequence?,
                               start: Int,
                               before: Int,
                               count: Int) {
    }

    override fun afterTextChanged(s: Editable?){
        // Editing s inside afterChanged fires the watcher again, so subclasses must avoid endless
        // loops.
        afterChanged(s)
    }
    abstract fun afterChanged(s: Editable?)
}
