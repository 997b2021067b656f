/*
 * A message with a timestamp and a kind field. Its schema info carries the RECORD_KIND enum
 * verifier.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessage implements ProtoMessageType {
    public int bitField0_;
    private static volatile ProtoParser PARSER;
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField;
    public long timestamp;
    public int kind;

    static {
        ProtoMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    private ProtoRecord() {
    }

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // The initialized check always answers 1 here, and no memoized flag is stored.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.RECORD_KIND, ""});
            case 3:
                return new ProtoRecord();
            case 4:
                // Builders for this type are made through ProtoBuilder rather than MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // PARSER is created once under the class lock and published through the volatile
                // field.
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 1 and 3 to 7 end in a NullPointerException.
                throw null;
        }
    }
}
