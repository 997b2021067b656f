package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lom}. */
public final class EmptyIntList extends lom {
    private static final EmptyIntList EMPTY_INSTANCE = new EmptyIntList();
    public static final EmptyIntList a = EMPTY_INSTANCE;

    private EmptyIntList() {
        super(new ArrayList<>(0));
        b();
    }
}
