package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lov}. */
public final class lpg extends lov {
    private static final lpg EMPTY_INSTANCE = new lpg();
    public static final lpg a_3 = EMPTY_INSTANCE;

    private lpg() {
        super(new ArrayList<>(0));
        b();
    }
}
