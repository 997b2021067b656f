package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoLongList}. */
public final class EmptyProtoLongList extends ProtoLongList {
    private static final EmptyProtoLongList EMPTY_INSTANCE = new EmptyProtoLongList();
    public static final EmptyProtoLongList a_3 = EMPTY_INSTANCE;

    private EmptyProtoLongList() {
        super(new ArrayList<>(0));
        b();
    }
}
