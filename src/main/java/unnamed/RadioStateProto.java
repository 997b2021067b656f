/*
 * Message type made almost entirely of int fields, plus two strings and one repeated list. The
 * ints fall into runs, each opened by a bits int: bitField0 heads the first, bits0 comes before
 * field1 to field32, and bits1 comes before extra1 to extra22. Static setup registers the default
 * instance, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class RadioStateProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioStateProto DEFAULT_INSTANCE = new RadioStateProto();
    /**
     * In both the atomField and field runs, the numbers in the names jump from 3 to 7, and
     * rlfCause sits in the atomField gap.
     */
    public int bitField0;
    public int isMt;
    public int setupLatencyMs;
    public int imsSetupToFirstTxPktLatencyMs;
    public int imsConnectToFirstRxPktLatencyMs;
    public int rat;
    public int band;
    public int rsrpRscp;
    public int rsrqEcNo;
    public int rsrpMean1;
    public int rsrqMean1;
    public int rsrpMean2;
    public int rsrqMean2;
    /**
     * Both strings start as the empty string set in the constructor, so a fresh message yields no
     * null for them.
     */
    public String hplmn;
    public String splmn;
    /**
     * Starts as EmptyProtoList.EMPTY; this class declares no helper to swap it for a modifiable
     * list, unlike RailReport's ensureSamplesMutable.
     */
    public ProtoList primaryItems;
    public int state;
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int rlfCause;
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
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public int atomField22;
    public int atomField23;
    public int atomField24;
    public int atomField25;
    public int atomField26;
    public int atomField27;
    public int atomField28;
    public int atomField29;
    public int atomField30;
    public int atomField31;
    public int atomField32;
    public int atomField33;
    public int atomField34;
    public int atomField35;
    public int atomField36;
    public int atomField37;
    public int atomField38;
    public int atomField39;
    public int atomField40;
    public int atomField41;
    public int atomField42;
    public int atomField43;
    public int atomField44;
    public int atomField45;
    public int atomField46;
    public int atomField47;
    public int atomField48;
    public int atomField49;
    public int atomField50;
    public int atomField51;
    public int atomField52;
    public int atomField53;
    public int atomField54;
    public int bits0;
    public int field1;
    public int field2;
    public int field3;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int field22;
    public int field23;
    public int field24;
    public int field25;
    public int field26;
    public int field27;
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int field32;
    /**
     * Opens the last run, extra1 to extra22.
     */
    public int bits1;
    public int extra1;
    public int extra2;
    public int extra3;
    public int extra4;
    public int extra5;
    public int extra6;
    public int extra7;
    public int extra8;
    public int extra9;
    public int extra10;
    public int extra11;
    public int extra12;
    public int extra13;
    public int extra14;
    public int extra15;
    public int extra16;
    public int extra17;
    public int extra18;
    public int extra19;
    public int extra20;
    public int extra21;
    public int extra22;

    static {
        registerDefaultInstance(RadioStateProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new messages come only from dynamicMethod(4) and the DEFAULT_INSTANCE
     * initializer; each gets the three non-int defaults below while every int stays 0.
     */
    private RadioStateProto() {
        this.hplmn = "";
        this.splmn = "";
        this.primaryItems = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Id 1 returns (byte) 1, 3 a RawMessageInfo over the default instance, 4 a new message, 5
        // a MessageBuilder, 6 the default instance and 7 the parser; id 2 and all others reach
        // throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioStateProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER, so concurrent first requests
                // still publish one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioStateProto.class) {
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
