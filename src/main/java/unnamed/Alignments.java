package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's alignments (the served ui library) under the names the compiled layouts read. */
public final class Alignments {
    private Alignments() {}

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
}
