package unnamed;

import java.util.ArrayList;

/** Int list field under another name; see {@link ProtoIntArrayList}. EMPTY is the shared frozen empty list. */
public final class IntValueArrayList extends ProtoIntArrayList {
    public static final IntValueArrayList EMPTY = new IntValueArrayList();

    static {
        EMPTY.b();
    }

    private IntValueArrayList() {
        super(new ArrayList<>(0));
    }
}
