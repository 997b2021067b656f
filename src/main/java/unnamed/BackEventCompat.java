/*
 * Copies the touch position, progress, swipe edge and frame time out of a platform BackEvent into
 * immutable fields, and prints all five in toString.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    private final int swipeEdge;
    private final float touchX;
    private final float touchY;
    private final long frameTimeMillis;


    public BackEventCompat(BackEvent backEvent) {
        // Throws NullPointerException on a null event before any value is read.
        backEvent.getClass();
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // Frame time is read only on SDK 36 or newer; older releases store 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? BackEvents.getFrameTimeMillis(backEvent) : 0L;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + "}";
    }
}
