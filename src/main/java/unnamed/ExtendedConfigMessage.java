/*
 * Keeps 37 public int fields that callers read and write directly, and answers the message runtime
 * through dynamicMethod. That method maps an operation number to one of four results: the shared
 * default instance, a new empty instance, a builder, or a parser that is made on first request and
 * then shared by all threads.
 */
package unnamed;

public final class ExtendedConfigMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ExtendedConfigMessage DEFAULT_INSTANCE = new ExtendedConfigMessage();
    /**
     * Same object as DEFAULT_INSTANCE, so code reading either name sees one instance and identity
     * checks between the two hold.
     */
    public static final ExtendedConfigMessage defaultInstance = DEFAULT_INSTANCE;
    /**
     * The fields match ExtendedConfigOptions one for one, by name and type; all start at 0 in a
     * new instance, since the constructor assigns nothing.
     */
    public int bitField0;
    public int batteryIsGrounded;
    public int batteryIsShorted;
    public int intDim;
    public int intVic;
    public int intVcm;
    public int intIb;
    public int intIa;
    public int extPeriod;
    public int extXT;
    public int extRT;
    public int extSensorRes;
    public int extAmplifier;
    public int extError;
    public int extDataRate;
    public int extCalibRate;
    public int batteryMassApp;
    public int originalBatteryMassMissing;
    public int originalBatteryMass;
    public int missingBatteryMass;
    public int totalBatteryMass;
    public int calibrationMass;
    public int cascadeMass;
    public int intCC;
    public int batteryRss;
    public int batterySrc;
    public int batteryPctRMS;
    public int rms;
    public int sRedRMS;
    public int maxDelta;
    public int motorPower;
    public int warmupGain;
    public int voltageScale;
    public int bitField1;
    public int batteryRs;
    public int jzTolerance;
    public int sensorRes;

    static {
        registerDefaultInstance(ExtendedConfigMessage.class, DEFAULT_INSTANCE);
    }

    private ExtendedConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases are keyed on method minus one: method 7 lands on case 6 and returns the parser,
        // while method 2 matches no case and throws a NullPointerException; arg is never read.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtendedConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtendedConfigMessage.class) {
                        // Read again under the lock, so two first callers racing here still create
                        // and publish one parser.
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
