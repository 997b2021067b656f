package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Compose's fill modifiers (the served foundation-layout library) as the compiled layouts start from them. */
public final class FillModifiers {
    private FillModifiers() {}

    /** Modifier.fillMaxWidth(): the whole width the parent offers. */
    public static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
}
