package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/** Compose's currentCompositeKeyHash (the served runtime), as the compiled layouts read it. */
public final class Compositions {
    private Compositions() {}

    public static int currentCompositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
