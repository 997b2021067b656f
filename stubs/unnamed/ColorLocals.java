/*
 * Stand-in for the copied Compose colour locals: current is Material 3's content colour local,
 * which the computed colour default (TypedSwitchFunction 4) reads; content is the same local, as
 * the bundled dialog copy (AmbientLifecycleObserverKt's HostContent) provides it.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static final CompositionLocal current = ContentColorKt.getLocalContentColor();
    public static final ProvidableCompositionLocal content = ContentColorKt.getLocalContentColor();

    private ColorLocals() {}
}
