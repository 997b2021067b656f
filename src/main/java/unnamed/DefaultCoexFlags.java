/*
 * Defines the Coex flags as public static Flag2 fields, each built once in the static initializer
 * from a shared FlagBuilder, and implements CoexFlags by reading them back. Each getter calls
 * getValue at call time and casts to the type its flag was built as: String for the one
 * stringFlag, and Boolean, unboxed to boolean, for the rest. No value is cached in the class, so
 * each call reflects what the Flag2 returns at that moment. CoexFlagsHolder constructs one of
 * these and wraps it in a ConfigHolderImpl.
 */
package unnamed;

public final class DefaultCoexFlags implements CoexFlags {
    public static final Flag2 addMexicoRegulatoryDomain;
    public static final Flag2 bandAvoidanceClosestCenter;
    public static final Flag2 bandAvoidanceRepeatedMipiInDiffSets;
    public static final Flag2 besideHeadHandStatusFeatureEnabled;
    public static final Flag2 bluetoothConnectedStatusForAllBtDevice;
    public static final Flag2 bluetoothSarFeatureEnabled;
    public static final Flag2 bluetoothSarFeatureForWearEnabled;
    public static final Flag2 bluetoothSarTable;
    public static final Flag2 capSensorsFixRegisterUnregister;
    public static final Flag2 deviceState;
    public static final Flag2 deviceStateValidWifiConnectionEnabled;
    public static final Flag2 enableCapSensorsUnfoldedFolded;
    public static final Flag2 hallSensorVersionTwoEnabled;
    public static final Flag2 mipiFreqConfig;
    public static final Flag2 refactoredObservers;
    public static final Flag2 speakerStatusFeatureEnabled;
    public static final Flag2 sscConfigEnabled;
    public static final Flag2 threadSarFeatureEnabled;
    public static final Flag2 wifiCountryCodeForPhoneEnabled;

    static {
        // Static final fields must each be assigned exactly once, here. The block runs when the
        // class is first initialized, so every flag exists before any getter can run. All keys
        // share the Coex__ prefix followed by the field name in snake_case.
        FlagBuilder flagBuilder = new FlagBuilder().withDefaultOverrides().build();
        addMexicoRegulatoryDomain = flagBuilder.booleanFlag("Coex__add_mexico_regulatory_domain", false);
        bandAvoidanceClosestCenter = flagBuilder.booleanFlag("Coex__band_avoidance_closest_center", false);
        // CoexFlagsHolder reads this through a renamed shortcut, isRepeatedMipiInDiffSets, so a
        // search for one name can miss the other.
        bandAvoidanceRepeatedMipiInDiffSets = flagBuilder.booleanFlag("Coex__band_avoidance_repeated_mipi_in_diff_sets", false);
        besideHeadHandStatusFeatureEnabled = flagBuilder.booleanFlag("Coex__beside_head_hand_status_feature_enabled", false);
        bluetoothConnectedStatusForAllBtDevice = flagBuilder.booleanFlag("Coex__bluetooth_connected_status_for_all_bt_device", false);
        // Defaults to true, as does deviceState; every other boolean flag here defaults to false.
        bluetoothSarFeatureEnabled = flagBuilder.booleanFlag("Coex__bluetooth_sar_feature_enabled", true);
        // A separate key with its own false default, so enabling bluetoothSarFeatureEnabled does
        // not turn this one on. CoexFlagsHolder reads it through isBluetoothSarForWearEnabled.
        bluetoothSarFeatureForWearEnabled = flagBuilder.booleanFlag("Coex__bluetooth_sar_feature_for_wear_enabled", false);
        // The only non-boolean flag here: a string whose contents this class never parses.
        bluetoothSarTable = flagBuilder.stringFlag("Coex__bluetooth_sar_table", "");
        capSensorsFixRegisterUnregister = flagBuilder.booleanFlag("Coex__cap_sensors_fix_register_unregister", false);
        flagBuilder.booleanFlag("Coex__cap_sensors_sar_config", false);
        deviceState = flagBuilder.booleanFlag("Coex__device_state", true);
        deviceStateValidWifiConnectionEnabled = flagBuilder.booleanFlag("Coex__device_state_valid_wifi_connection_enabled", false);
        enableCapSensorsUnfoldedFolded = flagBuilder.booleanFlag("Coex__enable_cap_sensors_unfolded_folded", false);
        hallSensorVersionTwoEnabled = flagBuilder.booleanFlag("Coex__hall_sensor_version_two_enabled", false);
        mipiFreqConfig = flagBuilder.booleanFlag("Coex__mipi_freq_config", false);
        refactoredObservers = flagBuilder.booleanFlag("Coex__refactored_observers", false);
        speakerStatusFeatureEnabled = flagBuilder.booleanFlag("Coex__speaker_status_feature_enabled", false);
        sscConfigEnabled = flagBuilder.booleanFlag("Coex__ssc_config_enabled", false);
        threadSarFeatureEnabled = flagBuilder.booleanFlag("Coex__thread_sar_feature_enabled", false);
        wifiCountryCodeForPhoneEnabled = flagBuilder.booleanFlag("Coex__wifi_country_code_for_phone_enabled", false);
    }

    /**
     * Returns the raw table text; splitting or validating it is up to callers.
     */
    @Override // CoexFlags
    public final String getBluetoothSarTable() {
        return (String) bluetoothSarTable.getValue();
    }

    /**
     * Boolean getters unbox the value on every call. A null from getValue would throw
     * NullPointerException, and a flag built as another kind would throw ClassCastException.
     */
    @Override // CoexFlags
    public final boolean isAddMexicoRegulatoryDomain() {
        return ((Boolean) addMexicoRegulatoryDomain.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBandAvoidanceClosestCenter() {
        return ((Boolean) bandAvoidanceClosestCenter.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBandAvoidanceRepeatedMipiInDiffSets() {
        return ((Boolean) bandAvoidanceRepeatedMipiInDiffSets.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBesideHeadHandStatusFeatureEnabled() {
        return ((Boolean) besideHeadHandStatusFeatureEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBluetoothConnectedStatusForAllBtDevice() {
        return ((Boolean) bluetoothConnectedStatusForAllBtDevice.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBluetoothSarFeatureEnabled() {
        return ((Boolean) bluetoothSarFeatureEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isBluetoothSarFeatureForWearEnabled() {
        return ((Boolean) bluetoothSarFeatureForWearEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isCapSensorsFixRegisterUnregister() {
        return ((Boolean) capSensorsFixRegisterUnregister.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isDeviceState() {
        return ((Boolean) deviceState.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isDeviceStateValidWifiConnectionEnabled() {
        return ((Boolean) deviceStateValidWifiConnectionEnabled.getValue()).booleanValue();
    }

    /**
     * CoexFlagsHolder.isCapSensorsUnfoldedFolded calls this getter name on its CoexFlags value.
     */
    @Override // CoexFlags
    public final boolean isEnableCapSensorsUnfoldedFolded() {
        return ((Boolean) enableCapSensorsUnfoldedFolded.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isHallSensorVersionTwoEnabled() {
        return ((Boolean) hallSensorVersionTwoEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isMipiFreqConfig() {
        return ((Boolean) mipiFreqConfig.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isRefactoredObservers() {
        return ((Boolean) refactoredObservers.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isSpeakerStatusFeatureEnabled() {
        return ((Boolean) speakerStatusFeatureEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isSscConfigEnabled() {
        return ((Boolean) sscConfigEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isThreadSarFeatureEnabled() {
        return ((Boolean) threadSarFeatureEnabled.getValue()).booleanValue();
    }

    @Override // CoexFlags
    public final boolean isWifiCountryCodeForPhoneEnabled() {
        return ((Boolean) wifiCountryCodeForPhoneEnabled.getValue()).booleanValue();
    }
}
