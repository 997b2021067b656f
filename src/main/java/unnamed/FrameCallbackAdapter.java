package unnamed;

import android.view.Choreographer;

/** Runs a runnable on the next frame, as a Choreographer frame callback. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
