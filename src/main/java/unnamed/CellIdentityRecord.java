/*
 * An empty message that declares no fields of its own, so each instance it makes holds nothing
 * beyond what it inherits. dynamicMethod hands out the shared default instance, new instances, a
 * builder and one lazily created parser.
 */
package unnamed;

public final class CellIdentityRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellIdentityRecord DEFAULT_INSTANCE = new CellIdentityRecord();


    static {
        registerDefaultInstance(CellIdentityRecord.class, DEFAULT_INSTANCE);
    }

    private CellIdentityRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellIdentityRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellIdentityRecord.class) {
                        // Read again under the class lock, because another thread may have created
                        // and published a parser between the unlocked check and entering this
                        // block.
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
