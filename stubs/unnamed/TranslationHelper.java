/*
 * Stand-in for the bundled library helper that applies view translations (DispatchRunnable kind 8).
 * How the values reach the delegate is not shown, so applyTranslations throws.
 */
package unnamed;

import android.util.LongSparseArray;

public final class TranslationHelper {
    private TranslationHelper() {
    }

    public static void applyTranslations(TranslationDelegate delegate, LongSparseArray translations) {
        throw new UnsupportedOperationException("view translation step: not shown");
    }
}
