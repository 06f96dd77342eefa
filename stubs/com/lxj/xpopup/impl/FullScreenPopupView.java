// Stand-in for XPopup 2.x's FullScreenPopupView: its content fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams layer, FrameLayout.LayoutParams content, Rect anchor, int windowHeight) {
        content.width = ViewGroup.LayoutParams.MATCH_PARENT;
        content.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
