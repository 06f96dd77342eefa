// Stand-in for XPopup 2.x's AttachPopupView: its content sits just below (or above) the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams layer, FrameLayout.LayoutParams content, Rect anchor, int windowHeight) {
        if (anchor == null) {
            super.place(layer, content, null, windowHeight);
        } else if (popupInfo.popupPosition == PopupPosition.Top) {
            content.gravity = Gravity.BOTTOM | Gravity.START;
            content.setMargins(anchor.left, 0, 0, windowHeight - anchor.top);
        } else {
            // Always below unless Top is set; the library moves it above when there is more room
            // there.
            content.gravity = Gravity.TOP | Gravity.START;
            content.setMargins(anchor.left, anchor.bottom, 0, 0);
        }
    }
}
