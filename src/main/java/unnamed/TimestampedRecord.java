package unnamed;

/**
 * A record stamped with the time it was taken: its oneof (case in c, value in d) holds either a
 * TimestampEntry (case 1) or a TimestampDetails (case 3), each carrying the timestamp. The record
 * filter of SwitchPredicate2 (kind 10) keeps the records taken after a given instant. Not the PDCP
 * stats TimedRecord, which the other version names the same.
 */
public final class TimestampedRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimestampedRecord DEFAULT_INSTANCE = new TimestampedRecord();
    public static final TimestampedRecord defaultInstance = DEFAULT_INSTANCE;
    public int c;
    public Object d;


    static {
        registerDefaultInstance(TimestampedRecord.class, DEFAULT_INSTANCE);
    }

    private TimestampedRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimestampedRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampedRecord.class) {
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
