package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link ProtoIntArrayList}. */
public final class EmptyByteString extends ProtoIntArrayList {
    private static final EmptyByteString EMPTY_INSTANCE = new EmptyByteString();
    public static final EmptyByteString EMPTY = EMPTY_INSTANCE;
    public static final EmptyByteString INSTANCE = EMPTY_INSTANCE;

    private EmptyByteString() {
        super(new ArrayList<>(0));
        b();
    }
}
