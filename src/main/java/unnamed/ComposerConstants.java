package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty (the served runtime): what rememberedValue answers where nothing is remembered
 * yet; the compiled composables read it as EMPTY or empty.
 */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
}
