/*
 * Summarises a set of tracks and presets with a display name, a stats id and counts, under a
 * shared default instance registered at class load. dynamicMethod answers generic message code by
 * number. It keeps a cached initialization flag that case 0 returns and the default branch sets.
 * The field description names ConfigSnapshot twice.
 */
package unnamed;

public final class Summary extends ProtoMessage implements ProtoMessageType {
    public static final Summary DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int failedDownloads;
    /**
     * Holds 2 until the default branch stores 0 for a null arg0 or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public ProtoList presets;
    public String statsId = "";
    public String displayName = "";
    /**
     * The chained assignment points presets and tracks at the same shared empty list whenever an
     * instance is made.
     */
    public ProtoList tracks = presets = EmptyProtoList.EMPTY;
    public int trackCount;

    static {
        Summary summary = new Summary();
        DEFAULT_INSTANCE = summary;
        ProtoMessage.registerDefaultInstance(Summary.class, summary);
    }

    private Summary() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.KIND_VERIFIER, "", "", "", ConfigSnapshot.class, "", ConfigSnapshot.class};
                return new RawMessageInfo(Summary.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Summary();
            case 4:
                return new MessageBuilder(Summary.DEFAULT_INSTANCE);
            case 5:
                return Summary.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Summary.PARSER;
                if (parser == null) {
                    synchronized (Summary.class) {
                        parser = Summary.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Summary.DEFAULT_INSTANCE);
                            Summary.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
