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

    /** The settings to apply with refreshView. */
    public static Builder build(Context context) {
        return new Builder();
    }

    public void refreshView(Builder builder) {
        overlayColor = builder.overlayColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }

    public static class Builder {
        private int overlayColor;

        /**
         * The mode and radius are dropped in this stub, so only the overlay colour reaches the
         * view.
         */
        public Builder setBlurMode(int mode) {
            return this;
        }

        public Builder setBlurRadius(float radius) {
            return this;
        }

        public Builder setOverlayColor(int color) {
            overlayColor = color;
            return this;
        }
    }
}
