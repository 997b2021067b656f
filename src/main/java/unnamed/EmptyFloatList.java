package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoFloatList}. */
public final class EmptyFloatList extends ProtoFloatList {
    private static final EmptyFloatList EMPTY_INSTANCE = new EmptyFloatList();
    public static final EmptyFloatList a = EMPTY_INSTANCE;

    private EmptyFloatList() {
        super(new ArrayList<>(0));
        b();
    }
}
