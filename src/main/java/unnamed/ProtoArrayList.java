package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lpu}. */
public final class ProtoArrayList extends lpu {
    private static final ProtoArrayList EMPTY_INSTANCE = new ProtoArrayList();
    public static final ProtoArrayList EMPTY = EMPTY_INSTANCE;
    public static final ProtoArrayList EMPTY_LIST = EMPTY_INSTANCE;

    private ProtoArrayList() {
        super(new ArrayList(0));
        b();
    }
}
