// Stand-in for ShapeBlurView: a view drawn in its overlay colour (the blur of what lies behind it is not rendered here).
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    private int overlayColor;

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** build(context): the settings to apply with refreshView. */
    public static Builder O000O0O00OOO0O0OOO0b(Context context) {
        return new Builder();
    }

    /** refreshView(builder) */
    public void O000O0O0O00OOO0OO0Ob(Builder builder) {
        overlayColor = builder.overlayColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }

    public static class Builder {
        private int overlayColor;

        /** setBlurMode */
        public Builder O000O0O00OO0OOOO0O0b(int mode) {
            return this;
        }

        /** setBlurRadius */
        public Builder O000O0O00OOO0O0O0OOb(float radius) {
            return this;
        }

        /** setOverlayColor */
        public Builder O000O0O0O00OOO0O0OOb(int color) {
            overlayColor = color;
            return this;
        }
    }
}
