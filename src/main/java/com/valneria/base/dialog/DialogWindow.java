/*
 * Wraps one Dialog so callers can set it up and show it with chained calls. setContentView, and
 * its alias setView, attaches the view and sizes and places the window. The later setters adjust
 * that same window. show, dismiss and isShowing pass straight through to the dialog.
 */
package com.valneria.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window behind the app's dialogs: an untitled Dialog showing one content view with the given
 * size and gravity. The setters return this so the dialogs can chain them.
 */
public class DialogWindow {
    private final Dialog dialog;

    public DialogWindow(Context context) {
        dialog = new Dialog(context);
        // requestWindowFeature only takes effect before content is added, which is why it runs
        // here rather than in setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public DialogWindow setContentView(View view, int width, int height, int gravity) {
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));
        Window window = dialog.getWindow();
        // When there is no window, only the content is set, and size and gravity are ignored.
        if (window != null) {
            // A transparent background lets the content view's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The size also goes into the window attributes because the content's layout params
            // alone do not size the dialog window. Values may be pixels or
            // MATCH_PARENT/WRAP_CONTENT.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
        return this;
    }

    public DialogWindow setSize(int width, int height) {
        Window window = dialog.getWindow();
        // Whichever of this and setContentView runs last decides the window size.
        if (window != null) window.setLayout(width, height);
        return this;
    }

    public DialogWindow setView(View view, int width, int height, int gravity) {
        return setContentView(view, width, height, gravity);
    }

    public DialogWindow setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogWindow setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogWindow setDimAmount(float amount) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Dimming shows only with FLAG_DIM_BEHIND set, and amount runs from 0 (none) to 1
            // (opaque).
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
        return this;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
