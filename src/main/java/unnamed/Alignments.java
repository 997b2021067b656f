package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's alignments (the served ui library) under the names the compiled layouts read. */
public final class Alignments {
    private Alignments() {}

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** The bundled dialog copy's box and row alignments (a guess: centred). */
    public static final Alignment outer = Alignment.Companion.getCenter();
    public static final Alignment inner = Alignment.Companion.getCenter();
    public static final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
}
