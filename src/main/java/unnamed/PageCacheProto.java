/*
 * A message type holding two groups of int fields, the atomField group with band and rat and a
 * second group whose names follow PageCacheConfigMessage, plus dynamicMethod, which serves
 * numbered requests from the registered default instance: a new instance, a MessageBuilder,
 * message info, the instance itself or a parser made on first use.
 */
package unnamed;

public final class PageCacheProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PageCacheProto DEFAULT_INSTANCE = new PageCacheProto();
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int band;
    public int rat;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;
    public int atomField12;
    public int atomField13;
    public int atomField14;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int fieldBits;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    /**
     * bandNumber and ratCode sit where PageCacheConfigMessage has bandValue and ratValue; the
     * other names in this group are the same as there.
     */
    public int bandNumber;
    public int ratCode;
    public int sixthValue;
    public int seventhValue;
    public int eighthValue;
    public int ninthValue;
    public int tenthValue;
    public int eleventhValue;
    public int twelfthValue;
    public int thirteenthValue;
    public int fourteenthValue;
    public int fifteenthValue;
    public int sixteenthValue;
    public int seventeenthValue;

    static {
        registerDefaultInstance(PageCacheProto.class, DEFAULT_INSTANCE);
    }

    private PageCacheProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PageCacheProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Fast path: once PARSER is set, callers return it without taking the class lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageCacheProto.class) {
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
                // Reached by method 2 and by any number outside 1 and 3 to 7; throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
