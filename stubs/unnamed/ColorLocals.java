/*
 * Stand-in for the copied Compose colour locals: current is Material 3's content colour local,
 * which the computed colour default (TypedSwitchFunction 4) reads.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocal;

public final class ColorLocals {
    public static final CompositionLocal current = ContentColorKt.getLocalContentColor();

    private ColorLocals() {}
}
