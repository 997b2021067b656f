/*
 * Lets a window-manager overlay be dragged by touch and still be clicked. ACTION_DOWN stores the
 * start positions in the shared OverlayViewManager fields. ACTION_MOVE moves the window by the
 * finger's offset from those positions, and ACTION_UP clicks when the finger barely moved.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class DragTouchListener implements View.OnTouchListener {
    public final OverlayViewManager dragState;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final View overlayView;

    public DragTouchListener(
            OverlayViewManager dragState,
            WindowManager.LayoutParams layoutParams,
            WindowManager windowManager,
            View overlayView) {
        this.dragState = dragState;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.overlayView = overlayView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragState.startLayoutX = layoutParams.x;
                dragState.startLayoutY = layoutParams.y;
                // Raw screen coordinates are used because the view moves under the finger, so
                // view-relative coordinates would shift with every layout update.
                dragState.startRawX = (int) event.getRawX();
                dragState.startRawY = (int) event.getRawY();
                return true;

            case MotionEvent.ACTION_UP:
                // Treat sufficiently small movements as a click.
                if (Math.abs(event.getRawX() - dragState.startRawX) <= 10
                        && Math.abs(event.getRawY() - dragState.startRawY) < 10) {
                    view.performClick();
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // Example: layout at (50, 60) and touch at raw (100, 200); a move to raw (130,
                // 190) places the window at (80, 50).
                layoutParams.x = dragState.startLayoutX + (int) (event.getRawX() - dragState.startRawX);
                layoutParams.y = dragState.startLayoutY + (int) (event.getRawY() - dragState.startRawY);
                windowManager.updateViewLayout(overlayView, layoutParams);
                return true;

            default:
                // Unhandled actions return false and are left to other handlers.
                return false;
        }
    }
}
