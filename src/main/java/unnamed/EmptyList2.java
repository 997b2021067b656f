package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lpu}. */
public final class EmptyList2 extends lpu {
    private static final EmptyList2 EMPTY_INSTANCE = new EmptyList2();
    public static final EmptyList2 EMPTY = EMPTY_INSTANCE;
    public static final EmptyList2 INSTANCE = EMPTY_INSTANCE;
    public static final EmptyList2 a = EMPTY_INSTANCE;
    public static final EmptyList2 instance = EMPTY_INSTANCE;

    private EmptyList2() {
        super(new ArrayList(0));
        b();
    }
}
