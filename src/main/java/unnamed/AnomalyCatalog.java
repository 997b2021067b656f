/*
 * Builds, once at class initialization, a lookup table from each IssueType to its Anomaly
 * definition. The static block fills a fresh AnomalyBuilder per issue with a title, an enable
 * condition, a StateCheckSupplier and, for some entries, a component path or numeric component id.
 * The enable condition is a ConfigCondition, CallStateCondition or VoiceStateCondition picked by a
 * small index. Each builder then goes to register or registerSimple, which build it and store the
 * result in anomalies under its issue type. registerSimple covers the entries that need no
 * component routing, and register can also add or replace entries later from within the package.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Optional;

import java.util.function.BooleanSupplier;

public final class AnomalyCatalog {
    /**
     * Component ids attached through componentId; they must stay declared above the static block,
     * because static initializers run in textual order and a Long declared later would still be
     * null there, making Optional.of throw NullPointerException.
     */
    private static final Long callStatsAnomalyId = 669302L;
    private static final Long carrierSettingsId = 194507L;
    private static final Long imsMediaId = 1828391L;
    private static final Long satelliteId = 1412593L;
    private static final Long undetectedSimId = 1649391L;
    private static final Long esimId = 1425931L;


    /**
     * Public, unlike the other ids; it is the component id given to the INS_ANOMALY entry.
     */
    public static final Long insAnomalyId = 1880990L;

    /**
     * Raw map whose keys are IssueType and whose values are the Anomaly objects stored by register
     * and registerSimple, so readers must cast. Because the key is the issue type, registering a
     * second anomaly for the same type replaces the first instead of adding to it.
     */
    public static final ArrayMap anomalies;

    static {
        // Must be created before the first registration below, since both helpers put into it
        // directly.
        anomalies = new ArrayMap();

        // Each entry below gets a new AnomalyBuilder even though the variable is reused, so a
        // field set for one anomaly, such as componentPath, never carries over to the next.
        registerSimple(IssueType.DATA_SETUP_FAILURE, "Mobile Data Setup Failure Detected", new ConfigCondition(10));

        AnomalyBuilder anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.NO_IMS_REGISTRATION);
        anomaly.setTitle("No IMS Registration");
        anomaly.condition = new ConfigCondition(2);
        // Every entry in this block pairs its own issue type with 1 in StateCheckSupplier, the
        // same pairing registerSimple applies.
        anomaly.stateCheck = new StateCheckSupplier(IssueType.NO_IMS_REGISTRATION, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.IMS_REGISTRATION_STUCK);
        anomaly.setTitle("IMS Registration Stuck");
        // A ConfigCondition index is interpreted by ConfigCondition, not by the CallStateCondition
        // switch, so the 14 here and CallStateCondition(14) for UNDETECTED_SIM_ISSUE need not
        // select related checks.
        anomaly.condition = new ConfigCondition(14);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.IMS_REGISTRATION_STUCK, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.IMS_VOICE_CAPABILITY_LOST);
        anomaly.setTitle("IMS Voice Capability Lost");
        // In CallStateCondition, selector 5 reads imsVoiceCapabilityLostEnabled; those selector
        // numbers follow no order of this catalog, so a new entry has to be matched against that
        // switch by hand.
        anomaly.condition = new CallStateCondition(5);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.IMS_VOICE_CAPABILITY_LOST, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CALL_DROP);
        anomaly.setTitle("Call Drop: %s");
        anomaly.condition = new CallStateCondition(12);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CALL_DROP, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        // Going through registerSimple, SIM_ISSUE gets neither a component path nor an id, unlike
        // the undetected-SIM entry just after.
        registerSimple(IssueType.SIM_ISSUE, "Sim Issue: %s", new CallStateCondition(13));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.UNDETECTED_SIM_ISSUE);
        anomaly.setTitle("Sim Issue Undetected: %s");
        anomaly.condition = new CallStateCondition(14);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.UNDETECTED_SIM_ISSUE, 1);
        anomaly.componentId = Optional.of(undetectedSimId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CALL_SETUP_FAILURE);
        anomaly.setTitle("Call Setup Failure: %s");
        anomaly.condition = new CallStateCondition(15);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CALL_SETUP_FAILURE, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.LONG_CALL_SETUP_DELAY);
        anomaly.setTitle("Long Call Setup Delay Detected");
        anomaly.condition = new CallStateCondition(16);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.LONG_CALL_SETUP_DELAY, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        registerSimple(IssueType.DATA_STALL_NO_RX, "Cellular Data Stall Detected", new CallStateCondition(17));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.NO_WFC_REGISTRATION);
        anomaly.setTitle("No WFC Registration");
        anomaly.condition = new CallStateCondition(1);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.NO_WFC_REGISTRATION, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.QNS_WFC_REGISTRATION_FAILURE);
        anomaly.setTitle("WFC Registration Failure: %s");
        anomaly.condition = new CallStateCondition(11);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.QNS_WFC_REGISTRATION_FAILURE, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        registerSimple(IssueType.MMSSMS_DB_LOST, "MMS SMS database lost", new CallStateCondition(18));
        registerSimple(IssueType.PROCESS_CRASH, "Process crash: %s", new CallStateCondition(19));
        // Selector 20 has no case of its own in CallStateCondition and reaches its default branch,
        // which reads line1NumberErrorEnabled.
        registerSimple(IssueType.LINE1_NUMBER_ERROR, "Line1 number error", new CallStateCondition(20));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.BAD_CALL_QUALITY);
        anomaly.setTitle("Bad Audio Quality: %s");
        // VoiceStateCondition index 1 reads badCallQualityEnabled, and index 0 further down reads
        // telephonyDebugEventEnabled.
        anomaly.condition = new VoiceStateCondition(1);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.BAD_CALL_QUALITY, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.TELEPHONY_DEBUG_EVENT);
        // As a java.util.Formatter pattern, %.83s keeps at most 83 characters of its argument, so
        // a 120-character detail string is cut to its first 83.
        anomaly.setTitle("Telephony Issue: %.83s");
        anomaly.condition = new VoiceStateCondition(0);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.TELEPHONY_DEBUG_EVENT, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.RADIO_ISSUE);
        anomaly.setTitle("Radio Issue: %s");
        // Index 2 has no named case in VoiceStateCondition; it falls to the default branch, which
        // reads radioIssueEnabled.
        anomaly.condition = new VoiceStateCondition(2);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.RADIO_ISSUE, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.PARIS_FAILED_DOWNLOAD);
        anomaly.setTitle("Carrier Settings: Download Failed");
        anomaly.condition = new ConfigCondition(1);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.PARIS_FAILED_DOWNLOAD, 1);
        // The carrier-settings entries are routed only by this numeric componentId and set no
        // componentPath.
        anomaly.componentId = Optional.of(carrierSettingsId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.PARIS_JOB_LOOP);
        anomaly.setTitle("Carrier Settings: Repeated Updates");
        anomaly.condition = new ConfigCondition(0);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.PARIS_JOB_LOOP, 1);
        anomaly.componentId = Optional.of(carrierSettingsId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CALL_QUALITY_FEEDBACK);
        anomaly.setTitle("Bad Call Quality: %s");
        anomaly.condition = new ConfigCondition(3);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CALL_QUALITY_FEEDBACK, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        registerSimple(IssueType.FIRST_PARTY_BUGREPORT, "Application Issue: %s", new ConfigCondition(4));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CALL_WITH_SSR);
        anomaly.setTitle("SSR crash: %s");
        anomaly.condition = new ConfigCondition(5);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CALL_WITH_SSR, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        registerSimple(IssueType.CBRS_DATA_DROP, "CBRS Data Drop Detected", new ConfigCondition(6));
        registerSimple(IssueType.QCRIL_ISSUE, "QCRIL Issue: %s", new ConfigCondition(7));
        registerSimple(IssueType.RIL_ISSUE, "RIL Issue: %s", new ConfigCondition(8));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CARRIER_CONFIG_FAILURE);
        anomaly.setTitle("Carrier Settings: Carrier Config Loading Failure Detected");
        anomaly.condition = new ConfigCondition(9);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CARRIER_CONFIG_FAILURE, 1);
        anomaly.componentId = Optional.of(carrierSettingsId);
        register(anomaly);

        registerSimple(IssueType.OPPORTUNISTIC_DATA_FAILURE, "Opportunistic Data Failure Detected", new ConfigCondition(11));
        registerSimple(IssueType.COVERAGE_FILE_FAILURE, "CBSD Coverage File Failure Detected", new ConfigCondition(12));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.PARIS_CARRIER_CONFIG_OUT_OF_SYNC);
        anomaly.setTitle("Carrier Settings: Carrier Config Out Of Sync");
        anomaly.condition = new ConfigCondition(13);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.PARIS_CARRIER_CONFIG_OUT_OF_SYNC, 1);
        anomaly.componentId = Optional.of(carrierSettingsId);
        register(anomaly);

        registerSimple(IssueType.SMS_FAILURE, "SMS Failure: %s", new ConfigCondition(15));
        registerSimple(IssueType.MMS_FAILURE, "MMS Failure: %s", new ConfigCondition(16));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.PARIS_FAILED_PHENOTYPE_COMMIT);
        anomaly.setTitle("Carrier Settings: config commit failure");
        anomaly.condition = new ConfigCondition(17);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.PARIS_FAILED_PHENOTYPE_COMMIT, 1);
        anomaly.componentId = Optional.of(carrierSettingsId);
        register(anomaly);

        registerSimple(IssueType.IMS_DEBUG_EVENT, "IMS Issue: %s", new ConfigCondition(18));
        registerSimple(IssueType.WIFI_CONFIG_OTA_FAILURE, "New wifi firmware config files OTA update failure", new ConfigCondition(19));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.REPEATED_FALLBACK_TO_CS_CALL);
        anomaly.setTitle("Repeated Fallbacks To CS Calls");
        anomaly.condition = new ConfigCondition(20);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.REPEATED_FALLBACK_TO_CS_CALL, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.EXTREME_CALL_DROP);
        anomaly.setTitle("Extreme Call Drop");
        anomaly.condition = new CallStateCondition(0);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.EXTREME_CALL_DROP, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.CALL_STATS_ANOMALY_EVENT);
        anomaly.setTitle("Call Stats Anomaly: %s");
        anomaly.condition = new CallStateCondition(2);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.CALL_STATS_ANOMALY_EVENT, 1);
        anomaly.componentPath = Optional.of("Calls / Voice / Mobile Network");
        // The only entry that sets both componentPath and componentId.
        anomaly.componentId = Optional.of(callStatsAnomalyId);
        register(anomaly);

        registerSimple(IssueType.IMS_FAILURE_PLMN_BLOCKED, "IMS Failure: PLMN Blocked", new CallStateCondition(3));

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.IMS_MEDIA_ANOMALY);
        // %.80s keeps at most 80 characters of the detail, three fewer than the telephony debug
        // title allows.
        anomaly.setTitle("[ImsMedia][Auto Detected] WiFi calling issue: %.80s");
        anomaly.condition = new CallStateCondition(4);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.IMS_MEDIA_ANOMALY, 1);
        anomaly.componentId = Optional.of(imsMediaId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.SATELLITE_DEBUG_EVENT);
        anomaly.setTitle("Satellite Issue: %s");
        anomaly.condition = new CallStateCondition(6);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.SATELLITE_DEBUG_EVENT, 1);
        anomaly.componentId = Optional.of(satelliteId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.ESIM_DOWNLOAD_FAILURE);
        anomaly.setTitle("eSIM Download Failure");
        anomaly.condition = new CallStateCondition(7);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.ESIM_DOWNLOAD_FAILURE, 1);
        anomaly.componentId = Optional.of(esimId);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.ESIM_TRANSFER_FAILURE);
        anomaly.setTitle("eSIM Transfer Failure");
        anomaly.condition = new CallStateCondition(8);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.ESIM_TRANSFER_FAILURE, 1);
        anomaly.componentId = Optional.of(esimId);
        register(anomaly);

        // Built with neither componentPath nor componentId, like the registerSimple entries.
        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.SCONE_PHENOTYPE_ERROR);
        anomaly.setTitle("Scone Phenotype Error: %s");
        anomaly.condition = new CallStateCondition(9);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.SCONE_PHENOTYPE_ERROR, 1);
        register(anomaly);

        anomaly = new AnomalyBuilder();
        anomaly.setIssueType(IssueType.INS_ANOMALY);
        anomaly.setTitle("INS Anomaly Report: %s");
        anomaly.condition = new CallStateCondition(10);
        // Set before stateCheck here, unlike the other entries; these builder fields are plain
        // assignments, so the order has no effect.
        anomaly.componentId = Optional.of(insAnomalyId);
        anomaly.stateCheck = new StateCheckSupplier(IssueType.INS_ANOMALY, 1);
        register(anomaly);
    }

    /**
     * Builds the entry and stores it under the issue type read back from the built Anomaly,
     * replacing any earlier entry for that type. Being package-private, it lets other classes in
     * the package add to or override the catalog after initialization.
     */
    static void register(AnomalyBuilder anomaly) {
        Anomaly built = anomaly.build();
        IssueType issueType = built.issueType;
        anomalies.put(issueType, built);
    }

    /**
     * Fills a fresh builder with only the title, the given condition and
     * StateCheckSupplier(issueType, 1). It then stores the built Anomaly keyed by the issueType
     * argument directly, instead of reading the key back from the result as register does.
     */
    private static void registerSimple(IssueType issueType, String label, BooleanSupplier supplier) {
        AnomalyBuilder anomaly = new AnomalyBuilder();
        anomaly.setIssueType(issueType);
        anomaly.setTitle(label);
        anomaly.condition = supplier;
        anomaly.stateCheck = new StateCheckSupplier(issueType, 1);
        anomalies.put(issueType, anomaly.build());
    }

}
