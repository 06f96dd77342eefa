/*
 * Base class for dialogs that wrap a DialogWindow built from a subclass layout. The constructor
 * inflates layoutId, centres the view at full width and wrap-content height with 50% dim, and
 * enables cancelling. It then hands the view to initDialog, so subclasses can adjust these
 * defaults. dismiss, isShowing and show guard against a null window and swallow exceptions.
 */
package com.valneria.base.dialog

import com.valneria.base.dialog.DialogWindow

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseDialog(var activity: Activity?) {

    var dialog: DialogWindow? = null

    /**
     * Runs inside the base constructor, before any subclass property initializer.
     */
    init {
        initView()
    }

    /**
     * Read during the base constructor, so it must not depend on subclass state.
     */
    abstract val layoutId: Int

    private fun initView() {
        try {
            val view = LayoutInflater.from(activity).inflate(layoutId, null)
            dialog =
                DialogWindow(activity).setContentView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setDimAmount(0.5f)
            initDialog(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun initDialog(view: View)

    open fun dismiss() {
        try {
            if (dialog != null) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when dialog is null, because the resulting exception is caught.
     */
    open fun isShowing(): Boolean = try {
        dialog!!.isShowing()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    open fun show() {
        try {
            // The check prevents show from being called twice on a window that is already visible.
            if (!isShowing()) {
                if (dialog != null) {
                    dialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
