package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lor}. */
public final class loe extends lor {
    private static final loe EMPTY_INSTANCE = new loe();
    public static final loe a = EMPTY_INSTANCE;

    private loe() {
        super(new ArrayList<>(0));
        b();
    }
}
