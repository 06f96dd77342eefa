// Stand-in for XPopup 2.x's PartShadowPopupView: a full-width panel below (or above) the atView; the shadow covers only that part of the window, so the atView stays tappable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams layer, FrameLayout.LayoutParams content, Rect anchor, int windowHeight) {
        content.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (anchor == null) {
            super.place(layer, content, null, windowHeight);
        } else if (popupInfo.popupPosition == PopupPosition.Top) {
            layer.height = anchor.top;
            content.gravity = Gravity.BOTTOM;
        } else {
            layer.topMargin = anchor.bottom;
            content.gravity = Gravity.TOP;
        }
    }
}
