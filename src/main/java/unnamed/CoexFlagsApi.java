/*
 * Getters for the Coex__ flags, all booleans with a get prefix except the String
 * getBluetoothSarTable; every flag of CoexFlags is here, so moving code between the two interfaces
 * swaps is for get on the shared names.
 */
package unnamed;

/**
 * The Coex__ flags as CoexFlagsImpl gives them (the getter names of that version), read through
 * CoexFlagsProvider.
 */
public interface CoexFlagsApi {
    String getBluetoothSarTable();

    boolean getAddMexicoRegulatoryDomain();

    boolean getBandAvoidanceClosestCenter();

    boolean getBandAvoidanceRepeatedMipiInDiffSets();

    boolean getBesideHeadHandStatusFeatureEnabled();

    boolean getBluetoothConnectedStatusForAllBtDevice();

    boolean getBluetoothSarFeatureEnabled();

    boolean getBluetoothSarFeatureForWearEnabled();

    boolean getCapSensorsFixRegisterUnregister();

    /**
     * This getter, along with getDisplayPortListener, getEnableSoftapcallbackPermissionCheck,
     * getEnableUpdateSubsystemPreferredFrequencies, getGpsStatusFeatureEnabled,
     * getInitStateServiceOnBackgroundThread and getSendBluetoothMediaStatus, has no counterpart in
     * CoexFlags.
     */
    boolean getCellActivityMonitoringEnabled();

    boolean getDeviceState();

    boolean getDeviceStateValidWifiConnectionEnabled();

    boolean getDisplayPortListener();

    boolean getEnableCapSensorsUnfoldedFolded();

    boolean getEnableSoftapcallbackPermissionCheck();

    boolean getEnableUpdateSubsystemPreferredFrequencies();

    boolean getGpsStatusFeatureEnabled();

    boolean getHallSensorVersionTwoEnabled();

    boolean getInitStateServiceOnBackgroundThread();

    boolean getMipiFreqConfig();

    boolean getRefactoredObservers();

    boolean getSendBluetoothMediaStatus();

    boolean getSpeakerStatusFeatureEnabled();

    boolean getSscConfigEnabled();

    boolean getThreadSarFeatureEnabled();

    boolean getWifiCountryCodeForPhoneEnabled();
}
