package app.ui.touch;

/**
 * Receives drag movements.
 */
public interface DragListener {
    /**
     * Implementations receive dx and dy exactly as passed; no range or sign is enforced.
     */
    void onDrag(float dx, float dy);
}
