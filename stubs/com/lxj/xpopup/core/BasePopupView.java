// Stand-in for XPopup 2.x's BasePopupView: a layer over the activity's window that inflates getImplLayoutId() once and shows it until dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    protected View contentView;
    private boolean shown;
    private OnBackPressedCallback backCallback;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content view has been inflated into the popup. */
    protected void onCreate() {
    }

    /** The popup's content; by default the layout of getImplLayoutId(). */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Places the content inside the layer (and the layer in the window): centred by default. */
    protected void place(FrameLayout.LayoutParams layer, FrameLayout.LayoutParams content, Rect anchor, int windowHeight) {
        content.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (shown || activity == null || activity.isFinishing()) return this;
        if (contentView == null) {
            contentView = createContentView();
            addView(contentView);
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layer = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        place(layer, content, anchorRect(), decor.getHeight());
        contentView.setLayoutParams(content);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        decor.addView(this, layer);
        shown = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        // Only onDismiss is ever called; the library also reports creation, showing and the start
        // of dismissal through this callback.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
    }

    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    public boolean isShow() {
        return shown;
    }

    /**
     * Always the opposite of isShow; in the library both are false while the popup animates in or
     * out.
     */
    public boolean isDismiss() {
        return !shown;
    }

    /** A touch on the layer outside the content dismisses the popup when the options allow it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) {
            Rect bounds = new Rect();
            contentView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** The atView's bounds in window coordinates, or null when there is none. */
    private Rect anchorRect() {
        View at = popupInfo.atView;
        if (at == null) return null;
        int[] xy = new int[2];
        at.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + at.getWidth(), xy[1] + at.getHeight());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
