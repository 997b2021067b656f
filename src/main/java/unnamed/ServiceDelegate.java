package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the lifecycle parts of a service with it: a part attached while the service runs starts at
 * once, one attached before it starts waits for the start, and when the service goes every part
 * stops and is destroyed.
 */
public final class ServiceDelegate {
    private final List<FragmentLifecycle> parts = new ArrayList<>();
    private boolean started;

    public void attach(FragmentLifecycle part) {
        parts.add(part);
        if (started) {
            part.onStart();
        }
    }

    void start() {
        if (started) {
            return;
        }
        started = true;
        for (FragmentLifecycle part : parts) {
            part.onStart();
        }
    }

    void stop() {
        if (!started) {
            return;
        }
        started = false;
        for (FragmentLifecycle part : parts) {
            part.onStop();
            part.onDestroy();
        }
    }
}
