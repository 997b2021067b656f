package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoIntArrayList}. */
public final class IntListDefault extends ProtoIntArrayList {
    private static final IntListDefault EMPTY_INSTANCE = new IntListDefault();
    public static final IntListDefault INSTANCE = EMPTY_INSTANCE;

    private IntListDefault() {
        super(new ArrayList<>(0));
        b();
    }
}
