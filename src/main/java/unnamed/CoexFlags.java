/*
 * Getters for the Coex__ flags, taking no arguments: getBluetoothSarTable returns a String and the
 * rest are booleans with an is prefix.
 */
package unnamed;

/**
 * The Coex__ flags as DefaultCoexFlags gives them, read through CoexFlagsHolder.
 */
public interface CoexFlags {
    String getBluetoothSarTable();

    /**
     * Every boolean here also appears in CoexFlagsApi with get in place of is; that interface adds
     * seven more.
     */
    boolean isAddMexicoRegulatoryDomain();

    boolean isBandAvoidanceClosestCenter();

    boolean isBandAvoidanceRepeatedMipiInDiffSets();

    boolean isBesideHeadHandStatusFeatureEnabled();

    boolean isBluetoothConnectedStatusForAllBtDevice();

    boolean isBluetoothSarFeatureEnabled();

    boolean isBluetoothSarFeatureForWearEnabled();

    boolean isCapSensorsFixRegisterUnregister();

    boolean isDeviceState();

    boolean isDeviceStateValidWifiConnectionEnabled();

    boolean isEnableCapSensorsUnfoldedFolded();

    boolean isHallSensorVersionTwoEnabled();

    boolean isMipiFreqConfig();

    boolean isRefactoredObservers();

    boolean isSpeakerStatusFeatureEnabled();

    boolean isSscConfigEnabled();

    boolean isThreadSarFeatureEnabled();

    boolean isWifiCountryCodeForPhoneEnabled();
}
