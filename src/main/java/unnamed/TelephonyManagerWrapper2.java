package unnamed;

/**
 * What the older service graph (ServiceGraph) builds as TelephonyManagerWrapper, a name that
 * means another class here: its session factory over ten bindings (the app context, geofencing
 * settings, telephony, the service's optional context, telephony state, two call trackers, two
 * thermal stats holders and the cache holder). Nothing reads it, so it keeps them only.
 */
public final class TelephonyManagerWrapper2 {
    public final mcl contextProvider;
    public final mcl settingsProvider;
    public final mcl telephonyProvider;
    public final mcl optionalContextProvider;
    public final mcl telephonyStateProvider;
    public final mcl firstCallTrackerProvider;
    public final mcl secondCallTrackerProvider;
    public final mcl firstThermalStatsProvider;
    public final mcl secondThermalStatsProvider;
    public final mcl cacheHolderProvider;

    public TelephonyManagerWrapper2(mcl contextProvider, mcl settingsProvider, mcl telephonyProvider, mcl optionalContextProvider, mcl telephonyStateProvider, mcl firstCallTrackerProvider, mcl secondCallTrackerProvider, mcl firstThermalStatsProvider, mcl secondThermalStatsProvider, mcl cacheHolderProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.telephonyProvider = telephonyProvider;
        this.optionalContextProvider = optionalContextProvider;
        this.telephonyStateProvider = telephonyStateProvider;
        this.firstCallTrackerProvider = firstCallTrackerProvider;
        this.secondCallTrackerProvider = secondCallTrackerProvider;
        this.firstThermalStatsProvider = firstThermalStatsProvider;
        this.secondThermalStatsProvider = secondThermalStatsProvider;
        this.cacheHolderProvider = cacheHolderProvider;
    }
}
