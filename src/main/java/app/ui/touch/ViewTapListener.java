package app.ui.touch;

import android.view.View;

/**
 * Receives taps on a view, with the tap position.
 */
public interface ViewTapListener {
    /**
     * The view is passed so one listener can serve several views.
     */
    void onViewTap(View view, float x, float y);
}
