/*
 * Holds a session id, flags, a profile GUID, a name and two jdg option lists, and serves the
 * shared a(int, Object) dispatch. Its jen descriptor lists ConfigSnapshot twice beside a
 * ProtoConstants verifier.
 */
package unnamed;

public final class ProfileSettings
        extends jcu
        implements jed {
    private static volatile jej PARSER;
    public static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();
    public int sessionId;
    public int flags;
    private byte memoizedIsInitialized = 2;
    public String profileGuid = "";
    public jdg primaryOptions;
    /**
     * Field initializers run in order, so this chained assignment also sets primaryOptions, and
     * both lists point at the same jem.a until one is replaced.
     */
    public jdg secondaryOptions = primaryOptions = jem.a;
    public String name = "";

    static {
        A(ProfileSettings.class, DEFAULT_INSTANCE);
    }

    private ProfileSettings() {

    }

    @Override
    public final Object a(final int i,
                          final Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;

            case 2:
                return new jen(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", ProtoConstants.PROFILE_FLAGS_VERIFIER, "", "", ConfigSnapshot.class,
                                "", ConfigSnapshot.class, ""});
            case 3:
                return new ProfileSettings();
            case 4:
                return new jct(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileSettings.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        // Reached for codes without a case: a null obj stores 0 and any other obj stores 1, which
        // case 0 then returns.
        memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
        return null;
    }
}
