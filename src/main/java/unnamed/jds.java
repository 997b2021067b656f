package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoIntArrayList}. */
public final class jds extends ProtoIntArrayList {
    private static final jds EMPTY_INSTANCE = new jds();
    public static final jds a_3 = EMPTY_INSTANCE;

    private jds() {
        super(new ArrayList<>(0));
        b();
    }
}
