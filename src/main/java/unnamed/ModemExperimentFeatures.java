/*
 * Holds a single list of features and answers the message runtime through dynamicMethod. The info
 * names RateLimitInfo.class, tying that message type to this message's schema. The static block
 * creates the default instance and registers it under ModemExperimentFeatures.class.
 */
package unnamed;

public final class ModemExperimentFeatures extends jcw implements ProtoMessageType {

    public static final ModemExperimentFeatures DEFAULT_INSTANCE;

    static {
        ModemExperimentFeatures modemExperimentFeatures = new ModemExperimentFeatures();
        DEFAULT_INSTANCE = modemExperimentFeatures;
        ProtoMessage.registerDefaultInstance(ModemExperimentFeatures.class, modemExperimentFeatures);
    }

    public ProtoList features;

    private ModemExperimentFeatures() {
        // The list starts as the shared EmptyProtoList.EMPTY, so a new message reads an empty list
        // rather than null.
        this.features = EmptyProtoList.EMPTY;
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtracting one, i = 1 gives the initialized flag (always 1), 3 the info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has a string followed by RateLimitInfo.class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RateLimitInfo.class});
            case 3:
                return new ModemExperimentFeatures();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, then rechecked under the class
                // lock, so only one DefaultInstanceParser is stored and returned.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ModemExperimentFeatures.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Indices with no case, like i = 2, end in a NullPointerException from throw null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
