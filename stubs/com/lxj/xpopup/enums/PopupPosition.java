// Stand-in for XPopup 2.x's PopupPosition: where an attached popup sits relative to its atView.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
