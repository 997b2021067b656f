/*
 * Base class for transition hooks with empty defaults. canSkip returns false and the setup, start,
 * end and cancel hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.view.ViewGroup;

public class TransitionCallbacks {
    public boolean active;
    public boolean visible;

    public TransitionCallbacks() {
        super();
    }

    public boolean canSkip() {
        return false;
    }

    public void onCancel(ViewGroup scene) {
    }

    public void onEnd(ViewGroup scene) {
    }

    public void onSetup(TransitionSetup parser) {
    }

    public void onStart(ViewGroup scene) {
    }
}
