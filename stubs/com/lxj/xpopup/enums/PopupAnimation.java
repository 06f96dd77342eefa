// Stand-in for XPopup 2.x's PopupAnimation: the animation names the code passes (popups here appear without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromRight, Fade, Bottom
}
