/*
 * Static facade over InsConfig: the single instance wraps a new InsConfigImpl in a FlagsHolder2,
 * and each long-named accessor reads through instance.getFlags(). The short-named accessors below
 * call the long-named ones rather than InsConfig, so any change to a long-named accessor also
 * changes its alias. Values come back as double, long, IdList or boolean, exactly as InsConfig
 * returns them, with no caching here.
 */
package unnamed;

/** Static accessors for the flags of {@link InsConfig}. */
public final class NumericFlags implements ConfigProvider {

    /**
     * Despite the class name, the accessors here also return booleans and a IdList. Every one
     * of them reads through this instance.
     */
    public static final NumericFlags instance = new NumericFlags();
    /**
     * Returns the same InsConfig as getFlags(), for callers that hold an instance.
     */
    public final InsConfig flags() { return getFlags(); }

    private final ConfigProvider delegate;

    /**
     * Each construction makes a new InsConfigImpl, but the static accessors only ever read the one
     * built for instance.
     */
    public NumericFlags() {
        InsConfigImpl insConfigImpl = new InsConfigImpl();
        delegate = new FlagsHolder2(insConfigImpl);
    }

    public static double getInsufficientBandwidthCallingMaxVarRatio() {
        return instance.getFlags().getInsufficientBandwidthCallingMaxVarRatio();
    }

    public static double getInsufficientBandwidthSegmentedRegularityCv() {
        return instance.getFlags().getInsufficientBandwidthSegmentedRegularityCv();
    }

    public static long getEvaluationWindowSizeMillis() {
        return instance.getFlags().getEvaluationWindowSizeMillis();
    }

    public static long getCodeControlAfterDogfood() {
        return instance.getFlags().getCodeControlAfterDogfood();
    }

    public static long getServiceModes() {
        return instance.getFlags().getServiceModes();
    }

    public static long getL3CumulativeRxBytesThreshold() {
        return instance.getFlags().getL3CumulativeRxBytesThreshold();
    }

    public static long getNetworkValidationTimeoutMillis() {
        return instance.getFlags().getNetworkValidationTimeoutMillis();
    }

    public static long getRecentWindowSizeMillis() {
        return instance.getFlags().getRecentWindowSizeMillis();
    }

    /**
     * getObjectValue below returns this same list.
     */
    public static IdList getAnomalyReportingList() {
        return instance.getFlags().getAnomalyReportingList();
    }

    public static boolean isDebugLogEnabled() {
        return instance.getFlags().getDebugLog();
    }

    public static boolean isAppTrafficMonitorEnabled() {
        return instance.getFlags().getEnableAppTrafficMonitor();
    }

    public static boolean isCachedBandwidthValidationOnCellularEnabled() {
        return instance.getFlags().getEnableCachedBandwidthValidationOnCellular();
    }

    /*
     * The same accessors under the shrunk names other callers use, in the order above: the two
     * doubles, the six longs, the list, then the three switches.
     */
    public static double getDoubleValueOne() {
        // DoubleValueOne is the calling max var ratio, and DoubleValueTwo the segmented regularity
        // CV.
        return getInsufficientBandwidthCallingMaxVarRatio();
    }

    public static double getDoubleValueTwo() {
        return getInsufficientBandwidthSegmentedRegularityCv();
    }

    public static long getLongValueOne() {
        // LongValueOne through Six follow this order: evaluation window, code control, service
        // modes, L3 received bytes threshold, validation timeout, recent window.
        return getEvaluationWindowSizeMillis();
    }

    public static long getLongValueTwo() {
        return getCodeControlAfterDogfood();
    }

    public static long getLongValueThree() {
        return getServiceModes();
    }

    public static long getLongValueFour() {
        return getL3CumulativeRxBytesThreshold();
    }

    public static long getLongValueFive() {
        return getNetworkValidationTimeoutMillis();
    }

    public static long getLongValueSix() {
        return getRecentWindowSizeMillis();
    }

    public static IdList getObjectValue() {
        return getAnomalyReportingList();
    }

    /**
     * FlagOne is debug logging, FlagTwo the app traffic monitor, and FlagThree cached bandwidth
     * validation on cellular.
     */
    public static boolean isFlagOne() {
        return isDebugLogEnabled();
    }

    public static boolean isFlagTwo() {
        return isAppTrafficMonitorEnabled();
    }

    public static boolean isFlagThree() {
        return isCachedBandwidthValidationOnCellularEnabled();
    }

    /**
     * The cast holds only while the constructor stores a FlagsHolder2 around an InsConfig;
     * otherwise every accessor above throws ClassCastException.
     */
    @Override
    public final InsConfig getFlags() {
        return (InsConfig) ((FlagsHolder2) delegate).flags;
    }
}
