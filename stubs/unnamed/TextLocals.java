/*
 * Stand-in for the text locals that the bundled dialog copy (AmbientLifecycleObserverKt's
 * HostContent) provides to its body: style is Material 3's text style local (the served library),
 * attributes the wear Compose text configuration local, which no registry serves; nothing reads it
 * here, so it holds null until provided.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextLocals {
    private TextLocals() {}

    public static final ProvidableCompositionLocal style = TextKt.getLocalTextStyle();
    public static final ProvidableCompositionLocal attributes = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
