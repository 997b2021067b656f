package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements (the served foundation-layout library) under the names the compiled layouts read. */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
