/*
 * A message holding a name list and a records list, both of which start as shared empty instances.
 * Its schema info references ProtoRecord.class, and dispatch follows the same scheme as the other
 * message types.
 */
package unnamed;

public final class ProtoRecordList extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ProtoRecordList DEFAULT_INSTANCE = new ProtoRecordList();
    public ProtoList name;
    public IntList records;

    static {
        ProtoMessage.registerDefaultInstance(ProtoRecordList.class, DEFAULT_INSTANCE);
    }

    private ProtoRecordList() {
        EmptyProtoList protoList = EmptyProtoList.INSTANCE;
        this.name = protoList;
        EmptyByteString emptyByteString = EmptyByteString.INSTANCE;
        // records is typed IntList but starts as EmptyByteString.INSTANCE, so that class must
        // implement IntList.
        this.records = emptyByteString;
    }

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized flag is kept: the initialized check always answers 1, and codes
                // outside 1 and 3 to 7 end in a NullPointerException.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoRecord.class, ""});
            case 3:
                return new ProtoRecordList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecordList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
