/*
 * Message class of one configuration: tokens, a version, a tag and a list of ConfigurationFlag
 * entries. Like the other messages here, the base class reaches it through dynamicMethod.
 */
package unnamed;

public final class PhenotypeConfiguration extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PhenotypeConfiguration DEFAULT_INSTANCE = new PhenotypeConfiguration();
    /**
     * An int here, while PhenotypeSnapshot keeps its snapshotToken as a String.
     */
    public int snapshotToken;
    public int tag;
    public String serverToken;
    public long configurationVersion;
    /** ConfigurationFlag entries. */
    public ProtoList flags;

    static {
        registerDefaultInstance(PhenotypeConfiguration.class, DEFAULT_INSTANCE);
    }

    private PhenotypeConfiguration() {
        // Fresh messages get an empty string and the shared empty list rather than null, so
        // serverToken and flags can be read at once.
        this.serverToken = "";
        this.flags = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Unlisted codes, 2 among them, hit throw null and raise a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhenotypeConfiguration();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Made once under the class lock and then published through the volatile field.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhenotypeConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
