package unnamed;

/** Static accessors for the flags of {@link InsConfig}. */
public final class NumericFlags implements ConfigProvider {

    /**
     * Despite the class name, the accessors here also return booleans and a CallState2. Every one
     * of them reads through this instance.
     */
    public static final NumericFlags instance = new NumericFlags();

    private final ConfigProvider delegate;

    public NumericFlags() {
        InsConfigImpl insConfigImpl = new InsConfigImpl();
        // delegate is only ever this FlagsHolder2, which the cast in getFlags relies on.
        delegate = new FlagsHolder2(insConfigImpl);
    }

    /**
     * The two double accessors pass the InsConfig values through unchanged.
     */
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

    public static CallState2 getAnomalyReportingList() {
        return instance.getFlags().getAnomalyReportingList();
    }

    /**
     * The is-prefixed accessors map to get-prefixed InsConfig methods, for example
     * isDebugLogEnabled to getDebugLog.
     */
    public static boolean isDebugLogEnabled() {
        return instance.getFlags().getDebugLog();
    }

    public static boolean isAppTrafficMonitorEnabled() {
        return instance.getFlags().getEnableAppTrafficMonitor();
    }

    public static boolean isCachedBandwidthValidationOnCellularEnabled() {
        return instance.getFlags().getEnableCachedBandwidthValidationOnCellular();
    }

    /**
     * The InsConfig cast throws ClassCastException if the holder's flags is of another type.
     */
    @Override
    public final InsConfig getFlags() {
        return (InsConfig) ((FlagsHolder2) delegate).flags;
    }
}
