/*
 * Message with thirteen fields: five lpi lists, a PointingVector, counts, a flag, a threshold and
 * a timeout. a(int, Object) follows the same numbered dispatch as the other message types, with a
 * 19-entry object table and a jcr as the builder. The five getters swap a list field for its a()
 * result when that list's b flag is false, so callers get the replacement.
 */
package unnamed;

public final class SatellitePointingActivityInfo extends ProtoMessage implements lpm {
    public int bitField0;
    public static final SatellitePointingActivityInfo DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int antennaCount_;
    public lpi deviceInfo_;
    public boolean enabled_;
    public PointingVector pointingVector_;
    public lpi primaryInfo_;
    public int retryCount_;
    public lpi routerInfo_;
    public lpi satelliteInfo_;
    public lpi secondaryInfo_;
    public int signalCount_;
    public int statusCode_;
    public float threshold_;
    public int timeoutSeconds_;

    static {
        // This instance is built with the private constructor, so DEFAULT_INSTANCE starts with all
        // five lists set to lpi.a.
        SatellitePointingActivityInfo satellitePointingActivityInfo = new SatellitePointingActivityInfo();
        DEFAULT_INSTANCE = satellitePointingActivityInfo;
        lol.D(SatellitePointingActivityInfo.class, satellitePointingActivityInfo);
    }

    private SatellitePointingActivityInfo() {
        // All five lpi fields start as the same lpi.a object. They stay shared until a getter
        // replaces one of them.
        lpi emptyList = lpi.a;
        this.primaryInfo_ = emptyList;
        this.secondaryInfo_ = emptyList;
        this.satelliteInfo_ = emptyList;
        this.routerInfo_ = emptyList;
        this.deviceInfo_ = emptyList;
    }

    @Override
    public final Object a(int i, Object obj) {
        lpr parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The table holds 19 entries. The five Int32PairHolder descriptors sit at 1-based
                // positions 5 (Two), 9 (Four), 13 (One), 16 (Five) and 18 (Three), and every other
                // entry is an empty string.
                Object[] objects = {"", "", "", "", Int32PairHolderTwo.descriptor, "", "", "", Int32PairHolderFour.descriptor, "", "", "", Int32PairHolderOne.descriptor, "", "", Int32PairHolderFive.descriptor, "", Int32PairHolderThree.descriptor, ""};
                SatellitePointingActivityInfo satellitePointingActivityInfo = DEFAULT_INSTANCE;
                return new lpv(satellitePointingActivityInfo, "", objects);
            case 3:
                return new SatellitePointingActivityInfo();
            case 4:
                // Unlike PointingVector and SatellitePointingInfo, which return a ProtoBuilder
                // here, this class returns a jcr built from DEFAULT_INSTANCE.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                // This uses the same double-checked locking on the class monitor as the other
                // message types, so at most one loh is assigned to PARSER.
                synchronized (SatellitePointingActivityInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

    /**
     * When list.b is false, the field is overwritten with list.a() before it is returned. The
     * caller therefore gets the stored replacement, and later calls see the new field value. The
     * four getters below follow the same steps for their own fields.
     */
    public final lpi getDeviceInfo() {
        lpi list = this.deviceInfo_;
        if (!list.b) {
            this.deviceInfo_ = list.a();
        }
        return this.deviceInfo_;
    }

    public final lpi getPrimaryInfo() {
        lpi list = this.primaryInfo_;
        if (!list.b) {
            this.primaryInfo_ = list.a();
        }
        return this.primaryInfo_;
    }

    public final lpi getRouterInfo() {
        lpi list = this.routerInfo_;
        if (!list.b) {
            this.routerInfo_ = list.a();
        }
        return this.routerInfo_;
    }

    public final lpi getSatelliteInfo() {
        lpi list = this.satelliteInfo_;
        if (!list.b) {
            this.satelliteInfo_ = list.a();
        }
        return this.satelliteInfo_;
    }

    public final lpi getSecondaryInfo() {
        lpi list = this.secondaryInfo_;
        if (!list.b) {
            this.secondaryInfo_ = list.a();
        }
        return this.secondaryInfo_;
    }

    /**
     * Static initializers run in text order, and the static block above has already run. So this
     * alias points at the same non-null DEFAULT_INSTANCE.
     */
    public static final SatellitePointingActivityInfo defaultInstance = DEFAULT_INSTANCE;
}
