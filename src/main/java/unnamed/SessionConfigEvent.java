/*
 * All values are plain public fields that start at zero: two presence words ahead of them and four
 * int lists after. Like its sibling messages, it is built only through dynamicMethod. It registers
 * its default instance at class load and makes one parser on demand.
 */
package unnamed;

/**
 * The message ConfigConverter builds from a SourceConfig: two presence words, 57 int fields and
 * four repeated int groups. The CBRS event message holds the name SessionEvent, which the
 * converter's older version also gave this one. Nothing in the tree parses or sends it, and its
 * schema is not shown, so it holds only the fields the converter writes.
 */
public final class SessionConfigEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SessionConfigEvent DEFAULT_INSTANCE = new SessionConfigEvent();
    /**
     * An alias for DEFAULT_INSTANCE; both names hold one object.
     */
    public static final SessionConfigEvent defaultInstance = DEFAULT_INSTANCE;
    /**
     * The presence words start at 0 and, like every field here, change only through code outside
     * this class.
     */
    public int presence0;
    public int presence1;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
    public int value27;
    public int value28;
    public int value29;
    public int value30;
    public int value31;
    public int value32;
    public int value33;
    public int value34;
    public int value35;
    public int value36;
    public int value37;
    public int value38;
    public int value39;
    public int value40;
    public int value41;
    public int value42;
    public int value43;
    public int value44;
    public int value45;
    public int value46;
    public int value47;
    public int value48;
    public int value49;
    public int value50;
    public int value51;
    public int value52;
    public int value53;
    public int value54;
    public int value55;
    public int value56;
    public int value57;
    /**
     * All four groups start as the same ProtoIntArrayList.a object, so they share one list until a
     * group field is reassigned.
     */
    public ProtoIntList group1 = ProtoIntArrayList.a;
    public ProtoIntList group2 = ProtoIntArrayList.a;
    public ProtoIntList group3 = ProtoIntArrayList.a;
    public ProtoIntList group4 = ProtoIntArrayList.a;

    static {
        // Runs after DEFAULT_INSTANCE and its alias are set, since static initializers follow text
        // order, so the object registered is the one both names hold.
        registerDefaultInstance(SessionConfigEvent.class, DEFAULT_INSTANCE);
    }

    private SessionConfigEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // With the shift by one, codes 1, 3, 4, 5, 6 and 7 each have a case. Code 2 and any code
        // outside 1–7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SessionConfigEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The volatile read skips the lock once PARSER is set; the second read under the
                // class lock stops two racing threads from each making a parser.
                if (parser == null) {
                    synchronized (SessionConfigEvent.class) {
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
