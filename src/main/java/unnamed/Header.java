/*
 * Defines a message whose one field is a ByteString2, with an info array referencing
 * StringEntryDefaults' STRING-to-Notice schema. Its numbered dispatch returns a constant, that
 * info, a new Header, a new jcr given the default, the default, or a lazily made parser.
 */
package unnamed;

public final class Header extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // Ids are offset by one: actionID 4 runs case 3 and returns a new Header with entries set
        // to ByteString2.EMPTY.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    StringEntryDefaults.DEFAULT_ENTRY,
                };
                Header defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new Header();
            }
            case 4: {
                return new jcr(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (Header.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }
        // Ids with no case, such as 2 or 8, reach this throw of a NullPointerException.
        throw null;
    }


    public ByteString2 entries = ByteString2.EMPTY;

    private static volatile ProtoParser PARSER;

    public static final Header DEFAULT_INSTANCE = new Header();

    private Header() {}

    static {
        registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
    }
}
