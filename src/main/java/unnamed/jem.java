package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lpu}. */
public final class jem extends lpu {
    private static final jem EMPTY_INSTANCE = new jem();
    public static final jem a = EMPTY_INSTANCE;

    private jem() {
        super(new ArrayList(0));
        b();
    }
}
