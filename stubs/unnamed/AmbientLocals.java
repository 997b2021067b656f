/*
 * Stand-in for the wear Compose flag local that the bundled dialog copy (AmbientLifecycleObserverKt's
 * HostContent) reads before it starts its progress animation; no registry serves that library.
 * Nothing here provides it, so it reads false.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AmbientLocals {
    private AmbientLocals() {}

    public static final ProvidableCompositionLocal enabled = CompositionLocalKt.staticCompositionLocalOf(() -> false);
}
