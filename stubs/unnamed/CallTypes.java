/*
 * Stand-in for the wear Compose step that the bundled dialog copy (AmbientLifecycleObserverKt's
 * DismissibleHost) renders first in its replace group; no registry serves that library and the copy
 * does not show the step, so it throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CallTypes {
    private CallTypes() {}

    public static void render(Composer composer, int changed) {
        throw new UnsupportedOperationException("CallTypes.render");
    }
}
