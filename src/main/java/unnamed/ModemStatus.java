/*
 * Collects ints, a float, a boolean, a FloatRect and five ProtoMap fields in a ProtoMessage with a
 * registered default instance. Its message-info array interleaves five of the shared INT32 pair
 * descriptors among its entries. Otherwise dynamicMethod follows the same selector layout as the
 * other messages, with a MessageBuilder.
 */
package unnamed;

public final class ModemStatus extends ProtoMessage implements ProtoMessageType {
    public int flags;
    private static volatile ProtoParser PARSER;
    public int band_;
    public int cellId_;
    public int channel_;
    public int lac_;
    public int mcc_;
    public boolean roaming_;
    public float quality_;
    public ProtoMap meid_;
    public ProtoMap imei_;
    public ProtoMap iccid_;
    public int rssi_;
    public FloatRect bounds_;
    public ProtoMap operator_;
    public ProtoMap imsi_;

    public static final ModemStatus defaultInstance = new ModemStatus();

    static {
        ProtoMessage.registerDefaultInstance(ModemStatus.class, defaultInstance);
    }


    /**
     * Points all five ProtoMap fields at the one shared ProtoMap.EMPTY, so they start non-null;
     * bounds_ stays null.
     */
    private ModemStatus() {
        ProtoMap emptyBytes = ProtoMap.EMPTY;
        this.imsi_ = emptyBytes;
        this.iccid_ = emptyBytes;
        this.imei_ = emptyBytes;
        this.meid_ = emptyBytes;
        this.operator_ = emptyBytes;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Counting from 0, descriptors 2, 4, 1, 5 and 3 sit at entries 4, 8, 12, 15 and 17
                // of this 19-entry array.
                Object[] objArr = new Object[]{"", "", "", "", Int32PairDescriptors2.descriptor, "", "", "", Int32PairDescriptors4.descriptor, "", "", "", Int32PairDescriptors1.descriptor, "", "", Int32PairDescriptors5.descriptor, "", Int32PairDescriptors3.descriptor, ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ModemStatus();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser PARSER = ModemStatus.PARSER;
                if (PARSER == null) {
                    synchronized (ModemStatus.class) {
                        PARSER = ModemStatus.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            ModemStatus.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }

    /**
     * Although declared after the static block, it aliases the same instance because static
     * initializers run in text order.
     */
    public static final ModemStatus DEFAULT_INSTANCE = defaultInstance;
}
