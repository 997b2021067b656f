package unnamed;

/**
 * The shuffle info of a relay metrics collection. Its fields stand in presence-bit order, bits 0 to
 * 31 in bitField0 and the rest in bitField1; the signal strength atom writes the field at presence
 * position N-1 as its field N, the three int lists taking field39, field45 and field52. Each field
 * keeps the name most of its writers use: the jitter copy's letters, the rail converter's and the
 * count writers' names, and the atom's numbers where no one else names it.
 */
public final class ShuffleInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ShuffleInfo DEFAULT_INSTANCE = new ShuffleInfo();
    public static final ShuffleInfo defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public int slot;
    public int rssi;
    public int rsrp;
    public int rsrq;
    public int snr;
    public int cqi;
    public int ber;
    public int k;
    public boolean field10;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public boolean field18;
    public int field19;
    public int cellTxKilobytes;
    public int wifiRxKilobytes;
    public int txDroppedKilobytes;
    public int cellRxKilobytes;
    public int field24;
    public int field25;
    public int B;
    public int field27;
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int H;
    public int field33;
    public int field34;
    public int field35;
    public int field36;
    public int field37;
    public int N;
    public ProtoList O = EmptyProtoList.EMPTY;
    public int field40;
    public int field41;
    public int field42;
    public int field43;
    public int field44;
    public ProtoList U = EmptyProtoList.EMPTY;
    public int field46;
    public boolean field47;
    public int field48;
    public int field49;
    public int field50;
    public int field51;
    public ProtoList field52 = EmptyProtoList.EMPTY;
    public int field53;
    public int field54;
    /** Read by the controller's signal strength check; the atom does not write it. */
    public boolean enabledFlag;

    static {
        registerDefaultInstance(ShuffleInfo.class, DEFAULT_INSTANCE);
    }

    private ShuffleInfo() {
    }

    public final void ensureOIsMutable() {
        ProtoList list = this.O;
        if (!list.isModifiable()) {
            this.O = ProtoMessage.mutableCopy(list);
        }
    }

    public final void ensureUIsMutable() {
        ProtoList list = this.U;
        if (!list.isModifiable()) {
            this.U = ProtoMessage.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShuffleInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ShuffleInfo.class) {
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
