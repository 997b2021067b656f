/*
 * Holds the Coex module's switches as twenty-six static ConfigKey fields, all created once in the
 * static initializer from a single ConfigBuilder chain. Each getter calls b() on its key and casts
 * the result: twenty-five keys are read as Boolean and unboxed, and the Bluetooth SAR table is
 * read as a String. Nothing here caches a value, so every getter call goes back to its key.
 * Because the keys are static, every instance shares them. CoexFlagsProvider wraps one instance
 * and exposes eight of these getters as static methods.
 */
package unnamed;

/** Set of flags controlling features used by the Coex (coexistence) module. */
public final class CoexFlagsImpl implements CoexFlagsApi {
  /**
   * Each field is a blank static final, so the static block must assign every one exactly once or
   * the class will not compile. They are declared in alphabetical order of flag name, which is
   * also the order of assignment and of every getter after the first.
   */
  private static final ConfigKey addMexicoRegulatoryDomain;
  private static final ConfigKey bandAvoidanceClosestCenter;
  private static final ConfigKey bandAvoidanceRepeatedMipiInDiffSets;
  private static final ConfigKey besideHeadHandStatusFeatureEnabled;
  private static final ConfigKey bluetoothConnectedStatusForAllBtDevice;
  private static final ConfigKey bluetoothSarFeatureEnabled;
  private static final ConfigKey bluetoothSarFeatureForWearEnabled;
  private static final ConfigKey bluetoothSarTable;
  private static final ConfigKey capSensorsFixRegisterUnregister;
  private static final ConfigKey cellActivityMonitoringEnabled;
  private static final ConfigKey deviceState;
  private static final ConfigKey deviceStateValidWifiConnectionEnabled;
  private static final ConfigKey displayPortListener;
  private static final ConfigKey enableCapSensorsUnfoldedFolded;
  private static final ConfigKey enableSoftapcallbackPermissionCheck;
  private static final ConfigKey enableUpdateSubsystemPreferredFrequencies;
  private static final ConfigKey gpsStatusFeatureEnabled;
  private static final ConfigKey hallSensorVersionTwoEnabled;
  private static final ConfigKey initStateServiceOnBackgroundThread;
  private static final ConfigKey mipiFreqConfig;
  private static final ConfigKey refactoredObservers;
  private static final ConfigKey sendBluetoothMediaStatus;
  private static final ConfigKey speakerStatusFeatureEnabled;
  private static final ConfigKey sscConfigEnabled;
  private static final ConfigKey threadSarFeatureEnabled;
  private static final ConfigKey wifiCountryCodeForPhoneEnabled;

  static {
    // All keys come from the object this c().a() chain returns, so a change to the chain affects
    // every key in the class at once. The block runs once, when the class is first initialized.
    ConfigBuilder instance = new ConfigBuilder().c().a();
    // Each key name is the Coex__ prefix followed by the flag name, with the boolean literal as
    // the second argument. The matching getter casts b() to Boolean, so the key must keep yielding
    // a Boolean or reads throw ClassCastException.
    addMexicoRegulatoryDomain = instance.h("Coex__add_mexico_regulatory_domain", false);
    bandAvoidanceClosestCenter = instance.h("Coex__band_avoidance_closest_center", false);
    bandAvoidanceRepeatedMipiInDiffSets =
        instance.h("Coex__band_avoidance_repeated_mipi_in_diff_sets", false);
    besideHeadHandStatusFeatureEnabled =
        instance.h("Coex__beside_head_hand_status_feature_enabled", false);
    bluetoothConnectedStatusForAllBtDevice =
        instance.h("Coex__bluetooth_connected_status_for_all_bt_device", false);
    // This is one of three keys built with true, alongside deviceState and
    // initStateServiceOnBackgroundThread; the other twenty-two boolean keys are built with false.
    bluetoothSarFeatureEnabled = instance.h("Coex__bluetooth_sar_feature_enabled", true);
    bluetoothSarFeatureForWearEnabled =
        instance.h("Coex__bluetooth_sar_feature_for_wear_enabled", false);
    // The only key built with g and a string literal. getBluetoothSarTable casts its b() result to
    // String without unboxing, so a null reaches the caller as null instead of throwing.
    bluetoothSarTable = instance.g("Coex__bluetooth_sar_table", "");
    capSensorsFixRegisterUnregister = instance.h("Coex__cap_sensors_fix_register_unregister", false);
    instance.h("Coex__cap_sensors_sar_config", false);
    cellActivityMonitoringEnabled = instance.h("Coex__cell_activity_monitoring_enabled", false);
    deviceState = instance.h("Coex__device_state", true);
    deviceStateValidWifiConnectionEnabled =
        instance.h("Coex__device_state_valid_wifi_connection_enabled", false);
    displayPortListener = instance.h("Coex__display_port_listener", false);
    enableCapSensorsUnfoldedFolded =
        instance.h("Coex__enable_cap_sensors_unfolded_folded", false);
    enableSoftapcallbackPermissionCheck =
        instance.h("Coex__enable_softapcallback_permission_check", false);
    enableUpdateSubsystemPreferredFrequencies =
        instance.h("Coex__enable_update_subsystem_preferred_frequencies", false);
    gpsStatusFeatureEnabled = instance.h("Coex__gps_status_feature_enabled", false);
    hallSensorVersionTwoEnabled = instance.h("Coex__hall_sensor_version_two_enabled", false);
    initStateServiceOnBackgroundThread =
        instance.h("Coex__init_state_service_on_background_thread", true);
    mipiFreqConfig = instance.h("Coex__mipi_freq_config", false);
    refactoredObservers = instance.h("Coex__refactored_observers", false);
    sendBluetoothMediaStatus = instance.h("Coex__send_bluetooth_media_status", false);
    speakerStatusFeatureEnabled = instance.h("Coex__speaker_status_feature_enabled", false);
    sscConfigEnabled = instance.h("Coex__ssc_config_enabled", false);
    threadSarFeatureEnabled = instance.h("Coex__thread_sar_feature_enabled", false);
    wifiCountryCodeForPhoneEnabled = instance.h("Coex__wifi_country_code_for_phone_enabled", false);
  }

  @Override
  public final String getBluetoothSarTable() {
    return (String) bluetoothSarTable.b();
  }

  /**
   * Boolean getters from here on share one pattern: cast b() to Boolean and call booleanValue(). A
   * null from the key therefore throws NullPointerException rather than reading as false.
   */
  @Override
  public final boolean getAddMexicoRegulatoryDomain() {
    return ((Boolean) addMexicoRegulatoryDomain.b()).booleanValue();
  }

  @Override
  public final boolean getBandAvoidanceClosestCenter() {
    return ((Boolean) bandAvoidanceClosestCenter.b()).booleanValue();
  }

  @Override
  public final boolean getBandAvoidanceRepeatedMipiInDiffSets() {
    return ((Boolean) bandAvoidanceRepeatedMipiInDiffSets.b()).booleanValue();
  }

  @Override
  public final boolean getBesideHeadHandStatusFeatureEnabled() {
    return ((Boolean) besideHeadHandStatusFeatureEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getBluetoothConnectedStatusForAllBtDevice() {
    return ((Boolean) bluetoothConnectedStatusForAllBtDevice.b()).booleanValue();
  }

  @Override
  public final boolean getBluetoothSarFeatureEnabled() {
    return ((Boolean) bluetoothSarFeatureEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getBluetoothSarFeatureForWearEnabled() {
    return ((Boolean) bluetoothSarFeatureForWearEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getCapSensorsFixRegisterUnregister() {
    return ((Boolean) capSensorsFixRegisterUnregister.b()).booleanValue();
  }

  @Override
  public final boolean getCellActivityMonitoringEnabled() {
    return ((Boolean) cellActivityMonitoringEnabled.b()).booleanValue();
  }

  /**
   * Built with true in the static block; CoexFlagsProvider.isDeviceState is a static route to this
   * same getter.
   */
  @Override
  public final boolean getDeviceState() {
    return ((Boolean) deviceState.b()).booleanValue();
  }

  @Override
  public final boolean getDeviceStateValidWifiConnectionEnabled() {
    return ((Boolean) deviceStateValidWifiConnectionEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getDisplayPortListener() {
    return ((Boolean) displayPortListener.b()).booleanValue();
  }

  @Override
  public final boolean getEnableCapSensorsUnfoldedFolded() {
    return ((Boolean) enableCapSensorsUnfoldedFolded.b()).booleanValue();
  }

  @Override
  public final boolean getEnableSoftapcallbackPermissionCheck() {
    return ((Boolean) enableSoftapcallbackPermissionCheck.b()).booleanValue();
  }

  @Override
  public final boolean getEnableUpdateSubsystemPreferredFrequencies() {
    return ((Boolean) enableUpdateSubsystemPreferredFrequencies.b()).booleanValue();
  }

  @Override
  public final boolean getGpsStatusFeatureEnabled() {
    return ((Boolean) gpsStatusFeatureEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getHallSensorVersionTwoEnabled() {
    return ((Boolean) hallSensorVersionTwoEnabled.b()).booleanValue();
  }

  /**
   * Built with true. Unlike deviceState, it has no static shortcut in CoexFlagsProvider, so
   * callers read it through getCoexFlags or getFlags.
   */
  @Override
  public final boolean getInitStateServiceOnBackgroundThread() {
    return ((Boolean) initStateServiceOnBackgroundThread.b()).booleanValue();
  }

  @Override
  public final boolean getMipiFreqConfig() {
    return ((Boolean) mipiFreqConfig.b()).booleanValue();
  }

  @Override
  public final boolean getRefactoredObservers() {
    return ((Boolean) refactoredObservers.b()).booleanValue();
  }

  @Override
  public final boolean getSendBluetoothMediaStatus() {
    return ((Boolean) sendBluetoothMediaStatus.b()).booleanValue();
  }

  @Override
  public final boolean getSpeakerStatusFeatureEnabled() {
    return ((Boolean) speakerStatusFeatureEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getSscConfigEnabled() {
    return ((Boolean) sscConfigEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getThreadSarFeatureEnabled() {
    return ((Boolean) threadSarFeatureEnabled.b()).booleanValue();
  }

  @Override
  public final boolean getWifiCountryCodeForPhoneEnabled() {
    return ((Boolean) wifiCountryCodeForPhoneEnabled.b()).booleanValue();
  }
}
