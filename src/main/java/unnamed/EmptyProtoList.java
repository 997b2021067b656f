package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lpu}. */
public final class EmptyProtoList extends lpu {
    private static final EmptyProtoList EMPTY_INSTANCE = new EmptyProtoList();
    public static final EmptyProtoList EMPTY = EMPTY_INSTANCE;
    public static final EmptyProtoList INSTANCE = EMPTY_INSTANCE;
    public static final EmptyProtoList instance = EMPTY_INSTANCE;

    private EmptyProtoList() {
        super(new ArrayList(0));
        b();
    }
}
