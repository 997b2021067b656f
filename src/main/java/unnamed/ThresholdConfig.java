/*
 * Carries a list of thresholds in a message whose default instance, builder, fresh instances and
 * parser are all handed out by dynamicMethod. The list starts as the shared empty list and is only
 * swapped for a private copy by ensureThresholdsIsMutable.
 */
package unnamed;

public final class ThresholdConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThresholdConfig DEFAULT_INSTANCE = new ThresholdConfig();
    public ProtoList thresholds;

    static {
        registerDefaultInstance(ThresholdConfig.class, DEFAULT_INSTANCE);
    }

    private ThresholdConfig() {
        this.thresholds = EmptyProtoList.EMPTY;
    }

    /**
     * Call this before changing thresholds. A fresh instance holds EMPTY, which is copied on the
     * first call; a second call finds the copy modifiable and keeps it.
     */
    public final void ensureThresholdsIsMutable() {
        ProtoList list = this.thresholds;
        if (!list.isModifiable()) {
            this.thresholds = ProtoMessage.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThresholdConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // PARSER is read again inside the lock so that two racing threads do not both
                    // build and store a parser.
                    synchronized (ThresholdConfig.class) {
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
