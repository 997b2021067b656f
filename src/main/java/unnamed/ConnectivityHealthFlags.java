/*
 * Declares the connectivity-health settings as typed getters: three structured configs
 * (ConnectivityHealthSummary, ListMessage and InsightLabelSet), three IdList lists for APN fail
 * causes and insight types, and nine boolean switches for logging, insights, merging, personalised
 * metrics and test mode.
 */
package unnamed;

/**
 * The ConnectivityHealth__ flags as ConnectivityHealthFlagValues gives them, read through
 * ConnectivityHealthAccessor.
 */
public interface ConnectivityHealthFlags {
    ConnectivityHealthSummary getConnectivityHealthPermissionConfig();

    ListMessage getWifiSignalThresholdsConfig();

    InsightLabelSet getInsightSystemConfig();

    IdList getApnDataFailCauses();

    IdList getInsightTypeDenylist();

    IdList getInsightTypeSupportedList();

    boolean isEnableApiExecutionLogging();

    boolean isEnableConnectivityInsights();

    boolean isEnableDatabaseOperationLogging();

    boolean isEnableInsightApiFailLogging();

    boolean isEnableInsightGenerationLogging();

    boolean isEnableInsightMerging();

    boolean isEnablePersonalisedCallMetrics();

    boolean isEnablePersonalisedDataMetrics();

    boolean isEnableTestMode();
}
