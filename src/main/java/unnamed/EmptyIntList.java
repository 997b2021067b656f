package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoIntArrayList}. */
public final class EmptyIntList extends ProtoIntArrayList {
    private static final EmptyIntList EMPTY_INSTANCE = new EmptyIntList();
    public static final EmptyIntList a = EMPTY_INSTANCE;

    private EmptyIntList() {
        super(new ArrayList<>(0));
        b();
    }
}
