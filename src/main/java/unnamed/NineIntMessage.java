/*
 * Message type holding a bit field and eight int values, whose dynamicMethod answers numbered
 * framework requests using one shared default instance. The static block creates and registers
 * that default before any request can reference it.
 */
package unnamed;

public final class NineIntMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NineIntMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;

    private NineIntMessage() {
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg1) {
        // The code is shifted down by one: 1 returns 1, 3 to 7 return schema info, a new instance,
        // a builder, the default and the parser, while 2 and any other code reach throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new NineIntMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The volatile field with a re-check under the class lock creates the parser once
                // even when calls race.
                if (parser == null) {
                    synchronized (NineIntMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    static {
        NineIntMessage nineIntMessage = new NineIntMessage();
        DEFAULT_INSTANCE = nineIntMessage;
        ProtoMessage.registerDefaultInstance(NineIntMessage.class, nineIntMessage);
    }
}
