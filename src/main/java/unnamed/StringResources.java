package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose's stringResource (the served ui library) as the compiled composables call it: the string
 * of a resource id, read through the Resources of the composition they run in.
 */
public final class StringResources {
    private StringResources() {}

    public static String get(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }
}
