// Stand-in for XPopup 2.x's BottomPopupView: its content sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams layer, FrameLayout.LayoutParams content, Rect anchor, int windowHeight) {
        // Fixed at the bottom; the library's can be dragged down to close.
        content.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
