/*
 * Holds a bad-audio count, a bad-audio rate and a map of issue categories, with a bit field
 * alongside. dynamicMethod hands the message runtime its message info, fresh instances, a builder,
 * the default instance and a lazily built parser. The static block registers the default instance
 * when the class loads, before any of those requests can be served.
 */
package unnamed;

public final class AudioStatsProto extends ProtoMessage implements ProtoMessageType {

    public static final AudioStatsProto DEFAULT_INSTANCE;

    static {
        AudioStatsProto audioStatsProto = new AudioStatsProto();
        DEFAULT_INSTANCE = audioStatsProto;
        ProtoMessage.registerDefaultInstance(AudioStatsProto.class, audioStatsProto);
    }

    public int bitField;
    public int badAudioCount;
    public double badAudioRate;
    public ProtoMap audioIssueCategories;

    private AudioStatsProto() {
        // The map field starts as ProtoMap.EMPTY rather than null, so a new message always has a
        // map to read.
        ProtoMap protoMap;
        protoMap = ProtoMap.EMPTY;
        this.audioIssueCategories = protoMap;
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After subtracting one, i = 1 reports initialized (always 1), 3 the info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The last entry is Descriptors.schema, the FieldSchema built there from STRING
                // and INT32 field types with a default of 0.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Descriptors.schema});
            case 3:
                return new AudioStatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is read once, then checked again under the class lock, so concurrent
                // callers end up with the same DefaultInstanceParser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (AudioStatsProto.class) {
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
                // Every other index, for example i = 2, throws a NullPointerException via throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
