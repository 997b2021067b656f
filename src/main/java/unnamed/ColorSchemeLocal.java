package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/**
 * The MaterialTheme colour scheme of a composition (the served material3 library), read on the
 * caller's composer so that a theme change recomposes the caller.
 */
final class ColorSchemeLocal {
    private ColorSchemeLocal() {}

    static ColorScheme current(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }
}
