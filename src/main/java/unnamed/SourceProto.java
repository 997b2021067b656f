/*
 * Stores one cell's values as plain public ints and two lists, with the shared default instance,
 * class-load registration and numbered request dispatch that the other message classes here use.
 * An unset int reads as 0, just like a stored 0, so a 0 alone does not show whether a value was
 * set.
 */
package unnamed;

/**
 * One cell of a cellular perf stats stack (CellSnapshot.cells): the RAT type and the int values
 * the cell info, RSRQ, coverage and downlink converters copy, each under its presence bit (bits 0-31
 * of bitField0, then bitField1 and bitField2, in the converters' order), and two value lists.
 */
public final class SourceProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Created before the static block below, so registration gets a real object; its ints are 0
     * and its lists are the shared empty list.
     */
    public static final SourceProto DEFAULT_INSTANCE = new SourceProto();
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public int ratTypeNumber;
    public int valueF;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int valueK;
    public int valueL;
    public int valueM;
    public int valueN;
    public int valueO;
    public int valueP;
    public int valueQ;
    public int valueR;
    public int valueS;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueX;
    public int valueY;
    public int valueZ;
    public int valueUpperA;
    public int valueUpperB;
    public int valueUpperC;
    public int valueUpperD;
    public int valueUpperE;
    public int valueUpperF;
    public int valueUpperG;
    public int valueUpperH;
    public int valueUpperJ;
    /**
     * Starts as the shared EmptyProtoList.EMPTY rather than null, so a fresh or default instance
     * reads as an empty list, and every such instance points at that same list object.
     */
    public ProtoList listK = EmptyProtoList.EMPTY;
    public ProtoList listL = EmptyProtoList.EMPTY;
    public int valueUpperM;
    public int valueUpperN;
    public int valueUpperO;
    public int valueUpperP;
    public int valueUpperQ;
    public int valueUpperR;
    public int valueUpperS;
    public int valueUpperT;
    public int valueUpperU;
    public int valueUpperV;
    public int valueUpperW;
    public int valueUpperX;
    public int valueUpperY;
    public int valueUpperZ;
    public int valueAa;
    public int valueAb;
    public int valueAc;
    public int valueAd;
    public int valueAe;
    public int valueAf;
    public int valueAg;
    public int valueAh;
    public int valueAi;
    public int valueAj;
    public int valueAk;
    public int valueAl;
    public int valueAm;
    public int valueAn;
    public int valueAo;
    public int valueAp;
    public int valueAq;
    public int valueAr;
    public int valueAs;
    public int valueAt;

    static {
        registerDefaultInstance(SourceProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from the fresh-instance request in dynamicMethod.
     */
    private SourceProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SourceProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A local copy of the volatile, checked again under the class lock, so only one
                // DefaultInstanceParser is ever stored and all callers share it.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SourceProto.class) {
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
                // Request 2, and any number outside 1 to 7, ends here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
