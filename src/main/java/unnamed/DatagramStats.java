/*
 * Holds a flat record of integer counters and codes as a message type whose default instance is
 * registered when the class loads. Some fields, such as the two bands, rat and dsdsMode, are
 * checked by validators. The shared dynamicMethod hook answers numbered requests by handing out
 * field layout info, fresh instances, builders, the default instance, or a parser that is built on
 * first use and then shared.
 */
package unnamed;

public final class DatagramStats extends ProtoMessage implements ProtoMessageType {
    public int bitField0;

    private static volatile ProtoParser PARSER;
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int firstBand;
    public int secondBand;
    public int rat;
    public int dsdsMode;
    public int atomField8;
    public int atomField9;
    /**
     * These three fields start at -1 rather than 0, and the constructor sets them to -1 again.
     */
    public int atomField10 = -1;
    public int atomField11;
    public int atomField12 = -1;
    public int atomField13;
    public int atomField14 = -1;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public static final DatagramStats DEFAULT_INSTANCE;

    static {
        // Runs once per class load; the same object stays in DEFAULT_INSTANCE, which builders and
        // the parser below start from.
        ProtoMessage.registerDefaultInstance(DatagramStats.class, DEFAULT_INSTANCE = new DatagramStats());
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        // Request code n is shifted down by one, so 1 gives byte 1, 3 the layout info, 4 a new
        // empty instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any other
        // code throw NullPointerException.
        switch(n - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(unnamed.DatagramStats.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", RadioBandValidator.radioBandValidator, "", RadioBandValidator.radioBandValidator, "", IntEnumValidators.carrierModeValidator, "", IntEnumValidators.dualSimValidator, "", "", "", "", "", "", "", "", "", "", "", "", "", "" });
            case 3:
                return new DatagramStats();
            case 4:
                return new ProtoMessageBuilder(unnamed.DatagramStats.DEFAULT_INSTANCE);
            case 5:
                return unnamed.DatagramStats.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser;
                // The volatile read skips the lock once PARSER is set, and the second check inside
                // the lock stops two threads from each building a parser.
                if ((parser = unnamed.DatagramStats.PARSER) == null) {
                    synchronized (DatagramStats.class) {
                        if ((parser = unnamed.DatagramStats.PARSER) == null) {
                            parser = new DefaultInstanceParser(unnamed.DatagramStats.DEFAULT_INSTANCE);
                            unnamed.DatagramStats.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    private DatagramStats() {
        this.atomField10 = -1;
        this.atomField12 = -1;
        this.atomField14 = -1;
    }
}
