/*
 * A message of ints plus two int-list fields, whose static default and parser are declared after
 * the instance fields. Static fields still initialize in textual order (PARSER, DEFAULT_INSTANCE,
 * defaultInstance, then the registration block), so registration sees a built instance.
 */
package unnamed;

public final class RsrqProto extends ProtoMessage implements ProtoMessageType {
    /**
     * bits and value sit before the lettered run: 13 ints from fieldc to fieldo, the two lists,
     * then 15 ints from fieldr to fieldF.
     */
    public int bits;
    public int value;
    /** The rsrq stats fields, one per field number; the 14th and 15th are int lists. */
    public int fieldc;
    public int fieldd;
    public int fielde;
    public int fieldf;
    public int fieldg;
    public int fieldh;
    public int fieldi;
    public int fieldj;
    public int fieldk;
    public int fieldl;
    public int fieldm;
    public int fieldn;
    public int fieldo;
    /**
     * Both list fields begin at the object held in ProtoIntArrayList.a, not null, for every
     * instance including DEFAULT_INSTANCE, because this initializer runs on each constructor call.
     */
    public IntListField fieldp = ProtoIntArrayList.a;
    public IntListField fieldq = ProtoIntArrayList.a;
    public int fieldr;
    public int fields;
    public int fieldt;
    public int fieldu;
    public int fieldv;
    public int fieldw;
    public int fieldx;
    public int fieldy;
    public int fieldz;
    public int fieldA;
    public int fieldB;
    public int fieldC;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    private static volatile ProtoParser PARSER;
    public static final RsrqProto DEFAULT_INSTANCE = new RsrqProto();
    /**
     * Another name for DEFAULT_INSTANCE, pointing at the same object.
     */
    public static final RsrqProto defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(RsrqProto.class, DEFAULT_INSTANCE);
    }

    private RsrqProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RsrqProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RsrqProto.class) {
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
