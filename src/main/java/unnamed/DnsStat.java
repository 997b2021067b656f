/*
 * A message with 56 int fields whose presence is tracked in two bit words. Loading the class
 * registers its default instance. dynamicMethod answers numbered requests with a flag byte,
 * message info, a fresh instance, a MessageBuilder, the default, or the single parser built on
 * first use.
 */
package unnamed;

/**
 * One element of the cellular perf stats' DNS list; MessageFieldCopierV2 copies its present int
 * fields into a TargetRecord3.
 */
public final class DnsStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DnsStat DEFAULT_INSTANCE = new DnsStat();
    /** Presence bits of intValue1 to intValue32 (bit n-1 for intValuen). */
    public int bitField0;
    /** Presence bits of intValue33 to intValue56 (bit n-33 for intValuen). */
    public int bitField1;
    /**
     * intValue1 has bit 0 of bitField0. For example, intValue5 has bit 4, so it is present when
     * (bitField0 & 0x10) != 0.
     */
    public int intValue1;
    public int intValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public int intValue6;
    public int intValue7;
    public int intValue8;
    public int intValue9;
    public int intValue10;
    public int intValue11;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public int intValue15;
    public int intValue16;
    public int intValue17;
    public int intValue18;
    public int intValue19;
    public int intValue20;
    public int intValue21;
    public int intValue22;
    public int intValue23;
    public int intValue24;
    public int intValue25;
    public int intValue26;
    public int intValue27;
    public int intValue28;
    public int intValue29;
    public int intValue30;
    public int intValue31;
    /**
     * intValue32 has bit 31, which is the sign bit of bitField0, so test it with a mask and not
     * with bitField0 > 0.
     */
    public int intValue32;
    /**
     * intValue33 is the first field that bitField1 tracks, at bit 0.
     */
    public int intValue33;
    public int intValue34;
    public int intValue35;
    public int intValue36;
    public int intValue37;
    public int intValue38;
    public int intValue39;
    public int intValue40;
    public int intValue41;
    public int intValue42;
    public int intValue43;
    public int intValue44;
    public int intValue45;
    /**
     * intValue40 has bit 40 - 33 = 7 of bitField1, which is mask 0x80.
     */
    public int intValue46;
    public int intValue47;
    public int intValue48;
    public int intValue49;
    public int intValue50;
    public int intValue51;
    public int intValue52;
    public int intValue53;
    public int intValue54;
    public int intValue55;
    /**
     * intValue56 has bit 23 of bitField1 (mask 0x800000), the highest bit any of these fields
     * uses.
     */
    public int intValue56;

    static {
        registerDefaultInstance(DnsStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Every value and both bit words start at 0, so a fresh instance reports no field as present.
     */
    private DnsStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DnsStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DnsStat.class) {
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
