/*
 * Holds a repeated list of strings behind a shared default instance registered at class load, and
 * hands that list out through getValuesList. dynamicMethod maps numbered requests from generic
 * message code to a description, a new or default instance, a builder or the lazily built parser.
 * Case 0 always returns 1.
 */
package unnamed;

public final class ValueList extends ProtoMessage implements ProtoMessageType {
    public static final ValueList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Holds the shared empty list until replaced, so a new message exposes an empty list rather
     * than null.
     */
    public ProtoList<String> values = EmptyProtoList.EMPTY;

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        ProtoMessage.registerDefaultInstance(ValueList.class, valueList);
    }

    private ValueList() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return new RawMessageInfo(ValueList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ValueList();
            case 4:
                return new MessageBuilder(ValueList.DEFAULT_INSTANCE);
            case 5:
                return ValueList.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = ValueList.PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = ValueList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ValueList.DEFAULT_INSTANCE);
                            ValueList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /** The list's values, as its Kotlin readers name them. */
    public java.util.List getValuesList() {
        // Hands out the field's current list object itself; the raw List return type leaves its
        // elements unchecked as String.
        return values;
    }
}
