package unnamed;

import java.util.ArrayList;

/** The empty, frozen list under another name; see {@link lom}. */
public final class jcx extends lom {
    private static final jcx EMPTY_INSTANCE = new jcx();
    public static final jcx a = EMPTY_INSTANCE;

    private jcx() {
        super(new ArrayList<>(0));
        b();
    }
}
