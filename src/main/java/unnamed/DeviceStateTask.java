/*
 * Builds the device-state snapshot that is sent to the radio through GrilManager and to listeners,
 * and pushes preferred cell and Wi-Fi frequencies to FrequencyController. Setter and request
 * methods only store a value and raise a flag. run() later merges every flagged item into a copy
 * of the previous static snapshot, sends it when it differs from the last sent one or a send is
 * forced, and then clears all per-run flags. The static fields are shared by every instance of the
 * task, so a new task continues from the state of the previous one. The instance flags belong to a
 * single task and must be set before run() is called.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbPort;
import android.media.AudioDeviceAttributes;
import android.media.AudioManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Bytes;

/** Calculates the device state and sends it to the radio and to listeners. */
public final class DeviceStateTask implements Runnable {

  /** Snapshot of current device state */
  private static DeviceStateEvent status;

  /** Snapshot at the time of the last send */
  private static DeviceStateEvent lastSent;

  /** SoftAp Band Configuration */
  private static byte bandState;

  /** Flag to indicate in Call state at send */
  private static boolean inCall;

  /** Flag to indicate USB audio at send */
  private static boolean usbAudio;

  /** Flag to indicate override flag at send */
  private static boolean overrideActive;

  /** Flag to indicate a secondary transport is connected at send */
  private static boolean secondaryTransport;

  /** Flag to indicate device is in test mode */
  private static boolean testMode;

  /** CellInfo State at the time of sending frequency */
  private static ImmutableList cellInfos = kjg.a;

  /**
   * Set by requestTestModeUpdate and never cleared by run(), so once it is set the hall-state
   * motion intent near the end of the state pass is no longer sent.
   */
  private static boolean testModeUpdated;

  /**
   * Bluetooth state at the time of the last send
   */
  private static int btState;

  /**
   * Receives the device-state proto and the regulatory domain, and is passed on to
   * FrequencyController for frequency updates.
   */
  private final GrilManager dataSender;

  /**
   * Called with dataSender and a FrequencyParameter, either to set all preferred frequencies or to
   * enable display-primary SSC.
   */
  private final FrequencyController subsystemUpdater;

  /** List of device state listeners to notify */
  private final ImmutableSet listeners;

  /** Helper containing device state logic */
  private final DeviceStateHelper deviceStateHelper;

  private final Context context;

  /**
   * Taken from FEATURE_WATCH at construction. When it is true, the preferred-frequency update is
   * skipped and only logged.
   */
  private final boolean isWearable;

  /** Wifi frequencies to be used when sending wifi Info */
  private static WifiFrequencyInfo wifiInfos;

  /** Current Run Wifi Info */
  private WifiFrequencyInfo pendingWifiInfos;

  /** Current Run CellInfos */
  public ImmutableList pendingCellInfos;

  /** Flag to indicate the AP frequencies changed */
  public boolean apFrequenciesChanged;

  /**
   * Read only when apFrequenciesChanged is set. Each element is mapped to an integer frequency,
   * which is then sorted into a band bit.
   */
  public List apFrequencies;

  /**
   * Raised by almost every flagged branch in run(). The proto goes to dataSender only when this is
   * set, while listeners are notified whenever the snapshot differs.
   */
  private boolean statusChanged;
  /**
   * Request flags carry no value. Each one makes run() re-read live state from DeviceStateHelper,
   * and all of them are cleared at the end of run().
   */
  private boolean bluetoothUpdateRequested;
  private boolean audioUpdateRequested;
  public boolean forceSend;
  private boolean apUpdateRequested;
  private boolean wifiUpdateRequested;
  private boolean regulatoryUpdateRequested;
  private boolean cellUpdateRequested;
  private boolean sensorUpdateRequested;
  /**
   * Changed/state pairs: the setter stores the value and raises the flag. run() copies the value
   * into the snapshot only while the flag is set, so a stored value without its flag is ignored.
   */
  private boolean motionChanged;
  private byte motionState;
  private boolean hallChanged;
  private byte hallState;
  private boolean bandChanged;
  private byte bandValue;
  private boolean cellCapChanged;
  private byte cellCapState;
  /**
   * These pairs are public, so they can be assigned directly instead of through a setter. The same
   * rule applies: the value counts only when its changed flag is true.
   */
  public boolean wifiStateChanged;
  public int wifiState;
  public boolean wirelessChargingChanged;
  public byte wirelessChargingState;
  public boolean dozeChanged;
  public byte dozeState;
  private boolean screenChanged;
  private byte screenState;
  public boolean frequencyChanged;
  public boolean cameraChanged;
  public byte[] cameraIds;
  private boolean wifiCapSensorChanged;
  private byte wifiCapSensorState;
  private boolean regulatoryDomainChanged;
  private String regulatoryDomainName;
  private boolean besideHeadHandChanged;
  private byte besideHeadHandState;
  private boolean gpsChanged;
  private byte gpsState;
  public boolean cellDataActivityChanged;
  public byte cellDataActivityState;
  public boolean wifiSettingChanged;
  public byte wifiSettingState;
  /**
   * The last status sent in an ENABLE_MOTION_STATUS intent. Keeping it lets run() send that intent
   * only when the required state flips.
   */
  private static boolean motionEnabled;
  public boolean frequencyParamUpdated;
  public boolean mmWaveChanged;
  /**
   * Only the value 2 maps to an mmWave state of 1 in the snapshot. Every other value maps to 0.
   */
  public int mmWaveState;

  /**
   * When raised, overrideEnabled is copied into the static overrideActive. While overrideActive is
   * true, headset, hands-free and USB audio are treated as they would be during a call.
   */
  public boolean overrideChanged;


  public boolean overrideEnabled;
  /**
   * When raised, btStateValue is copied into the static btState. A btState of 1 together with
   * Bluetooth audio being on marks Bluetooth as connected with audio.
   */
  public boolean btStateUpdated;
  public int btStateValue;
  /**
   * Used only on the test-mode SSC paths, and only when it is non-null.
   */
  public FrequencyParameter frequencyState;
  private boolean protectiveCaseChanged;
  private byte protectiveCaseState;

  static {
    // Builds the initial snapshot that the first run() starts from. Most fields are 0, but screen
    // and motion start at 1 and GPS starts at -1. The setters after applyDefaults run later, so
    // their values win for any field that applyDefaults also sets.
    StatusBuilder zeroBuilder = DeviceStateEvent.builder();
    zeroBuilder.setUsbTethered((byte) 0);
    zeroBuilder.setWifiSettingState((byte) 0);
    zeroBuilder.setWifiConnected((byte) 0);

    zeroBuilder.setSoftApEnabled((byte) 0);
    zeroBuilder.setHeadsetActive((byte) 0);
    zeroBuilder.setBluetoothEnabled((byte) 0);
    zeroBuilder.setWirelessChargingState((byte) 0);
    zeroBuilder.setScreenState((byte) 1);
    zeroBuilder.setCameraStates(ImmutableList.of((byte) 0, (byte) 0, (byte) 0, (byte) 0));
    zeroBuilder.setMotionState((byte) 1);
    zeroBuilder.setHallState((byte) 0);
    zeroBuilder.setBandState((byte) 0);
    zeroBuilder.setInCall((byte) 0);
    zeroBuilder.setSharedBandActive((byte) 0);
    zeroBuilder.setRadioPowerOn((byte) 0);
    zeroBuilder.setBluetoothAudio((byte) 0);
    zeroBuilder.setBluetoothConnected((byte) 0);
    zeroBuilder.setWifiBand(0);
    zeroBuilder.setSoftApBands(0);
    zeroBuilder.setWifiStateActive((byte) 0);
    zeroBuilder.setMmWaveState((byte) 0);
    zeroBuilder.setDozeState((byte) 0);
    zeroBuilder.applyDefaults();
    zeroBuilder.setWifiCapSensorState((byte)0);
    zeroBuilder.setCellCapState((byte)0);
    zeroBuilder.setBesideHeadHandState((byte)0);
    zeroBuilder.setHandsFreeActive((byte) 0);
    zeroBuilder.setProtectiveCaseState((byte) 0);
    zeroBuilder.setGpsState((byte) -1);
    zeroBuilder.setCellDataActivity((byte) 0);
    status = zeroBuilder.build();
    bandState = 0;
    // The first frequency comparison in run() is made against this default Wi-Fi info.
    wifiInfos = WifiFrequencyInfo.createDefaultBuilder().build();
    motionEnabled = false;
    testModeUpdated = false;
  }

  public DeviceStateTask(
      Context context,
      GrilManager dataSender,
      DeviceStateHelper deviceStateHelper,
      FrequencyController subsystemUpdater,
      Set listeners) {
    this.context = context;
    this.dataSender = dataSender;
    this.deviceStateHelper = deviceStateHelper;
    this.subsystemUpdater = subsystemUpdater;
    // The copy means later changes to the caller's set do not change who is notified. Guava's
    // copyOf rejects null elements.
    this.listeners = ImmutableSet.copyOf(listeners);
    isWearable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }

  /**
   * Writes to logcat only in debug builds, so these messages cost nothing in release.
   */
  private static void log(String string) {
    if (BuildFlags.isDebugBuild) {
      Log.d("DeviceStateTask", string);
    }
  }

  public final void sensorUpdate() {
    sensorUpdateRequested = true;
  }

  public final void setAudioDevice(byte audio) {
    besideHeadHandState = audio;
    besideHeadHandChanged = true;
  }

  /**
   * Stored into the static bandState during run(). Only the value 1 gives a snapshot band state of
   * 1, and any other value gives 0.
   */
  public final void setSoftApBand(byte band) {
    bandValue = band;
    bandChanged = true;
  }

  public final void requestAudioUpdate() {
    audioUpdateRequested = true;
  }

  /**
   * Sets a static flag, so it affects every task instance, and it stays set.
   */
  public final void requestTestModeUpdate() {
    testModeUpdated = true;
  }

  public final void setBluetoothState(byte state) {
    cellCapState = state;
    cellCapChanged = true;
  }

  public final void requestWifiUpdate() {
    wifiUpdateRequested = true;
  }

  public final void setRadioPowerState(byte power) {
    gpsState = power;
    gpsChanged = true;
  }

  public final void setCapSensorState(byte value) {
    hallState = value;
    hallChanged = true;
  }

  public final void setMotionState(byte state) {
    motionState = state;
    motionChanged = true;
  }

  public final void requestRegulatoryUpdate() {
    regulatoryUpdateRequested = true;
  }

  public final void setDisplayState(byte state) {
    protectiveCaseState = state;
    protectiveCaseChanged = true;
  }

  public final void requestBluetoothUpdate() {
    bluetoothUpdateRequested = true;
  }

  /**
   * The name is sent to dataSender in run() even when the device-state feature flag is off, but
   * only if it is non-empty and test mode is off.
   */
  public final void setRegulatoryDomainName(String input) {
    log("setRegulatoryDomainName: " + input);
    regulatoryDomainName = input;
    regulatoryDomainChanged = true;
  }

  /**
   * With the SSC config flag on, a screen state of 1 also leads run() to request display-primary
   * SSC enablement.
   */
  public final void setScreenState(byte value) {
    screenState = value;
    screenChanged = true;
  }

  public final void requestCellUpdate() {
    cellUpdateRequested = true;
  }

  public final void setWifiState(int newState) {
    wifiState = newState;
    wifiStateChanged = true;
  }

  public final void requestApUpdate() {
    apUpdateRequested = true;
  }

  public final void setSscState(byte value) {
    wifiCapSensorState = value;
    wifiCapSensorChanged = true;
  }

  /**
   * When the device-state feature flag is off, the snapshot pass is skipped entirely, but the
   * regulatory and frequency steps still run and every flag is still cleared. A request made
   * during that time is therefore dropped rather than kept for later.
   */
  @Override
  public final void run() {
    if (CoexFlagsProvider.isDeviceState()) {
      // The builder starts from the previous snapshot, so any field whose flag is not set keeps
      // its last value.
      StatusBuilder state = new StatusBuilder(status);
      // Read once per run. The value persists in the static field, which also gates the regulatory
      // and frequency sends below.
      testMode = TestControllerConfig.testMode;

      // force a full state update if requested
      if (wifiUpdateRequested) {
        // With lastSent set to null, the equals check before sending fails, because equals(null)
        // is false, so the full state is sent this run.
        lastSent = null;
        statusChanged = true;
      }

      if (forceSend) {
        statusChanged = true;
      }

      // The USB value is recomputed from the port list. Without USB support, or with a null list,
      // it is 0.
      if (cellUpdateRequested) {
        boolean usbConnected;
        List<UsbPort> ports;
        if (deviceStateHelper.usbSupported
            && (ports = deviceStateHelper.usbManager.getPorts()) != null) {
          usbConnected =
              Collection$_EL.stream(ports)
                  .map(new DeviceStateFunction(13))
                  .filter(new IndexedPredicate(14))
                  .anyMatch(new IndexedPredicate(15));
        } else {
          usbConnected = false;
        }
        state.setUsbTethered((byte) (usbConnected ? 1 : 0));
        statusChanged = true;
      }

      // These start from the previous snapshot. They are recomputed only below when their request
      // flag is set, and the later blocks read them either way.
      boolean wifiActive = status.wifiStatus == 1;
      boolean apActive = status.wifiApStatus == 1;

      // With the valid-connection flag on, Wi-Fi counts only when the active network has the Wi-Fi
      // transport and both the INTERNET and VALIDATED capabilities. Otherwise transport type 1 in
      // the transport set is enough.
      if (regulatoryUpdateRequested) {
        ImmutableSet transports = deviceStateHelper.getTransportTypes();
        if (CoexFlagsProvider.INSTANCE.getCoexFlags().getDeviceStateValidWifiConnectionEnabled()) {
          NetworkCapabilities capabilities = deviceStateHelper.activeCapabilities;
          wifiActive =
              capabilities != null
                  && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                  && deviceStateHelper.activeCapabilities.hasCapability(
                      NetworkCapabilities.NET_CAPABILITY_INTERNET)
                  && deviceStateHelper.activeCapabilities.hasCapability(
                      NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
          wifiActive = transports.contains(1);
        }
        // Kept in a static field so the Bluetooth-connected decision in later runs still sees it.
        secondaryTransport = transports.contains(2);
        statusChanged = true;
      }
      if (apUpdateRequested) {
        apActive = deviceStateHelper.isSoftApEnabled();
        statusChanged = true;
      }

      // This block runs after apActive may have been refreshed above, so the shared-band value
      // uses the current AP state.
      if (regulatoryUpdateRequested) {
        state.setWifiConnected((byte) (wifiActive ? 1 : 0));

        int frequency = deviceStateHelper.wifiFrequency;
        state.setWifiFrequency(frequency);
        state.setSharedBandActive(
            (byte)
                (DeviceStateHelper.eitherPairTrue(
                    wifiActive,
                    DeviceStateHelper.isWifi24GhzChannel(frequency),
                    apActive,
                    deviceStateHelper.isSoftApOn24Ghz())
                    ? 1
                    : 0));
        // Only the first matching band is set. For example, a 5 GHz channel gives 2, 6 GHz gives
        // 4, 60 GHz gives 8, and an unclassified frequency gives 0.
        state.setWifiBand(
            DeviceStateHelper.isWifi24GhzChannel(frequency)
                ? 1
                : DeviceStateHelper.isWifi5GhzChannel(frequency)
                    ? 1 << 1
                    : DeviceStateHelper.isWifi6GhzChannel(frequency)
                        ? 1 << 2
                        : DeviceStateHelper.isWifi60GhzChannel(frequency) ? 1 << 3 : 0);
        statusChanged = true;
      }

      if (apUpdateRequested) {
        state.setSoftApEnabled((byte) (apActive ? 1 : 0));

        state.setSharedBandActive(
            (byte)
                (DeviceStateHelper.eitherPairTrue(
                    wifiActive, deviceStateHelper.isWifiOn24Ghz(),
                    apActive, deviceStateHelper.isSoftApOn24Ghz()) ? 1 : 0));

        // The band is read from the SoftAp configuration only when OVERRIDE_WIFI_CONFIG is
        // granted. Otherwise the -2 sentinel fails the >= 0 test and the band stays 0.
        int band = 0;
        if (deviceStateHelper.isSoftApEnabled()) {
          int wifiBand;
          if (deviceStateHelper.context.checkSelfPermission(
                  "android.permission.OVERRIDE_WIFI_CONFIG")
              == 0) {
            wifiBand = deviceStateHelper.wifiManager.getSoftApConfiguration().getBand();
            DeviceStateHelper.logDebug(StringConcat.join(wifiBand, "Wifi SoftAp band info: "));
          } else {
            wifiBand = -2;
          }
          // Only bits 0 and 1 are copied. For example, a configured band of 6 gives 2, and a band
          // of 4 gives 0.
          if (wifiBand >= 0) {
            if ((wifiBand & 1) != 0) {
              band |= 1;
            }
            if ((wifiBand & (1 << 1)) != 0) {
              band |= 1 << 1;
            }
          }
        }
        state.setSoftApBands(band);
        statusChanged = true;
      }

      // This block runs after the AP block, so its band bits and shared-band value replace the
      // ones set there.
      if (apFrequenciesChanged) {
        boolean singleAp = false;

        List<Integer> freqList =
            (List<Integer>)
                Collection$_EL.stream(apFrequencies)
                    .map(new DeviceStateFunction(15))
                    .collect(Collectors.toList());

        log("AP freqs: " + freqList);

        // The bits are OR-ed together. For example, one 2.4 GHz and one 5 GHz frequency give 1|2 =
        // 3, so singleAp stays false, and an empty list gives 0.
        int freqBand = 0;
        for (int freq : freqList) {
          if (DeviceStateHelper.isWifi24GhzChannel(freq)) {
            freqBand |= 1;
          } else if (DeviceStateHelper.isWifi5GhzChannel(freq)) {
            freqBand |= 1 << 1;
          } else if (DeviceStateHelper.isWifi6GhzChannel(freq)) {
            freqBand |= 1 << 2;
          } else if (DeviceStateHelper.isWifi60GhzChannel(freq)) {
            freqBand |= 1 << 3;
          }
        }
        state.setSoftApBands(freqBand);

        if (freqBand == 1) { // freqBand 1 means only 2.4Ghz frequencies
          singleAp = true;
        }

        state.setSharedBandActive(
            (byte)
                (DeviceStateHelper.eitherPairTrue(
                    wifiActive, deviceStateHelper.isWifiOn24Ghz(),
                    deviceStateHelper.isSoftApEnabled(), singleAp) ? 1 : 0));

        statusChanged = true;
      }

      if (overrideChanged) {
        overrideActive = overrideEnabled;
        statusChanged = true;
      }

      // AP-only is 1 exactly when the AP is on and Wi-Fi is not connected. With Wi-Fi 1 and AP 1
      // it is 0.
      if (regulatoryUpdateRequested || apUpdateRequested || apFrequenciesChanged) {
        state.setApOnly((byte) ((!wifiActive && apActive ? 1 : 0)));
        statusChanged = true;
      }

      // These default to the previous snapshot values. They are recomputed only on a sensor or
      // audio request.
      boolean headsetActive = status.earpieceStatus == 1;
      boolean handsFreeActive = status.speakerStatus == 1;

      if (sensorUpdateRequested || audioUpdateRequested) {
        // check on current state
        DeviceStateHelper helper = deviceStateHelper;
        inCall = helper.isInCall();
        boolean inCallAudio = helper.inCallAudio;
        int audioDevice = helper.voiceCallAudioDevice;
        // the voice call audio device is only resolved while it is not cached yet
        if (audioDevice == -1) {
          // With routing permission, the device codes are: 1 when the primary match is found, 2
          // when the secondary match is found, 3 when both are found, 4 when only the third
          // predicate matches, and 0 when nothing matches.
          if (helper.hasAudioRoutingPermission) {
            List<AudioDeviceAttributes> devices =
                helper.audioManager.getDevicesForAttributes(
                    DeviceStateHelper.voiceAttributes);
            boolean primaryDevice =
                Collection$_EL.stream(devices)
                    .map(new DeviceStateFunction(12))
                    .anyMatch(new IndexedPredicate(11));
            boolean secondaryDevice = false;
            // While the speaker-status flag is off, secondaryDevice stays false, so the codes 2
            // and 3 cannot occur.
            if (CoexFlagsProvider.INSTANCE.getCoexFlags().getSpeakerStatusFeatureEnabled()) {
              secondaryDevice =
                  Collection$_EL.stream(devices)
                      .map(new DeviceStateFunction(12))
                      .anyMatch(new IndexedPredicate(12));
            }
            if (primaryDevice && secondaryDevice) {
              audioDevice = 3;
            } else if (primaryDevice) {
              audioDevice = 1;
            } else if (secondaryDevice) {
              audioDevice = 2;
            } else if (Collection$_EL.stream(devices)
                .map(new DeviceStateFunction(12))
                .anyMatch(new IndexedPredicate(13))) {
              audioDevice = 4;
            } else {
              audioDevice = 0;
            }
          } else {
            // This is the fallback without routing permission. A mask of exactly 1 gives 1.
            // Otherwise any bit in the 0x3f0 range gives 4. For example, a mask of 3 is not 1 and
            // 3 & 0x3f0 is 0, so the result is 0.
            int deviceMask = helper.audioManager.getDevicesForStream(AudioManager.STREAM_VOICE_CALL);
            if (deviceMask == 1) {
              audioDevice = 1;
            } else if ((deviceMask & 0x3f0) != 0) {
              audioDevice = 4;
            } else {
              audioDevice = 0;
            }
          }
          // The result is cached on the helper, so later runs reuse it until something resets it
          // to -1.
          if (helper.voiceCallAudioDevice != audioDevice) {
            Log.d(
                "DeviceStateHelper",
                StringConcat.join(audioDevice, "Audio device for voice call: "));
            helper.voiceCallAudioDevice = audioDevice;
          }
        }
        // Code 3 sets both headset and hands-free. Code 4 sets only the static usbAudio, which the
        // Bluetooth block reads.
        headsetActive = audioDevice == 1 || audioDevice == 3;
        handsFreeActive = audioDevice == 2 || audioDevice == 3;
        usbAudio = audioDevice == 4;
        statusChanged = true;
      }

      // The in-call, headset and hands-free bits are written only on a sensor request. An audio
      // request alone refreshes just the locals and usbAudio.
      if (sensorUpdateRequested) {
        state.setInCall((byte) (inCall ? 1 : 0));
        // Headset and hands-free are reported only while a call is active or the override is on.
        state.setHeadsetActive((byte) ((inCall || overrideActive) && headsetActive ? 1 : 0));
        state.setHandsFreeActive((byte) ((inCall || overrideActive) && handsFreeActive ? 1 : 0));
        statusChanged = true;
      }

      // The GRAVITY_SENSOR intent carries true only when a call or the override is active and the
      // headset is active. Otherwise the beside-head state is also zeroed, although a flagged
      // value applied later in this run overwrites it.
      if (sensorUpdateRequested && CoexFlagsProvider.INSTANCE.getCoexFlags().getBesideHeadHandStatusFeatureEnabled()) {
        if (!(inCall || overrideActive) || !headsetActive) {
          state.setBesideHeadHandState((byte) 0);
          Context context = this.context;
          Intent intent = new Intent(context, StateService.class);
          intent.setAction("com.google.android.apps.scone.coex.GRAVITY_SENSOR");
          intent.putExtra("status", false);
          context.startService(intent);
        } else {
          Context context = this.context;
          Intent intent = new Intent(context, StateService.class);
          intent.setAction("com.google.android.apps.scone.coex.GRAVITY_SENSOR");
          intent.putExtra("status", true);
          context.startService(intent);
        }

        statusChanged = true;
      }

      if (bluetoothUpdateRequested) {
        state.setRadioPowerOn(
            deviceStateHelper.telephonyManager.getRadioPowerState() == 1 ? (byte) 1 : (byte) 0);
        statusChanged = true;
      }

      // Each of the following blocks copies its stored value into the snapshot only when its
      // changed flag is set.
      if (wifiSettingChanged) {
        state.setWifiSettingState(wifiSettingState);
        statusChanged = true;
      }

      if (dozeChanged) {
        state.setDozeState(dozeState);
        statusChanged = true;
      }

      if (wirelessChargingChanged) {
        state.setWirelessChargingState(wirelessChargingState);
        statusChanged = true;
      }

      if (screenChanged) {
        state.setScreenState(screenState);
        statusChanged = true;
      }

      if (cameraChanged) {
        state.setCameraStates(Bytes.asList(cameraIds));
        statusChanged = true;
      }

      if (motionChanged) {
        state.setMotionState(motionState);
        statusChanged = true;
      }

      // With the cap-sensor fix flag on, a hall change also sends a CAP_SENSOR intent whose status
      // is true exactly when the hall state is 1.
      if (hallChanged) {
        state.setHallState(hallState);
        if (CoexFlagsProvider.isCapSensorsFixRegisterUnregister()) {
          boolean status = hallState == 1;
          Context context = this.context;
          Intent intent = new Intent(context, StateService.class);
          intent.setAction("com.google.android.apps.scone.coex.CAP_SENSOR");
          intent.putExtra("status", status);
          context.startService(intent);
        }
        statusChanged = true;
      }

      if (protectiveCaseChanged) {
        state.setProtectiveCaseState(protectiveCaseState);
        statusChanged = true;
      }

      // bandState is static, so the band state below is re-applied on every run from the last
      // value received, even without a new change.
      if (bandChanged) {
        bandState = bandValue;
        statusChanged = true;
      }

      if (wifiCapSensorChanged) {
        state.setWifiCapSensorState(wifiCapSensorState);
        statusChanged = true;
      }

      if (cellCapChanged) {
        state.setCellCapState(cellCapState);
        statusChanged = true;
      }

      if (bandState == 1) {
        state.setBandState((byte) 1);
      } else {
        state.setBandState((byte) 0);
      }

      // btState is kept in a static field so later Bluetooth decisions still see it after
      // btStateUpdated is cleared.
      if (btStateUpdated) {
        btState = btStateValue;
        statusChanged = true;
      }

      // The Bluetooth fields are recomputed only on a regulatory or audio request. Otherwise they
      // keep their snapshot values.
      if (regulatoryUpdateRequested || audioUpdateRequested) {
        CoexFlagsProvider flagsProvider = CoexFlagsProvider.INSTANCE;

        if (flagsProvider.getCoexFlags().getSendBluetoothMediaStatus()) {
          if (btState == 1 && deviceStateHelper.isBluetoothAudioOn()) {
            state.setBluetoothAudio((byte) 1);
          } else {
            state.setBluetoothAudio((byte) 0);
          }
        }

        BluetoothAdapter bluetoothAdapter;
        // The first matching branch wins. The all-devices branch sets only the connected bit and
        // leaves audio as set just above. btState 1 with audio on gives 1/1, USB audio in a call
        // gives 1/0, a band state of 1 or a secondary transport gives 1/0, and anything else gives
        // 0/0.
        if (flagsProvider.getCoexFlags().getBluetoothConnectedStatusForAllBtDevice()
            && (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) != null
            && bluetoothAdapter.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
          state.setBluetoothConnected((byte) 1);
        } else if (btState == 1 && deviceStateHelper.isBluetoothAudioOn()) {
          state.setBluetoothConnected((byte) 1);
          state.setBluetoothAudio((byte) 1);
        } else if ((inCall || overrideActive) && usbAudio) {
          state.setBluetoothConnected((byte) 1);
          state.setBluetoothAudio((byte) 0);
        } else if (bandState == 1 || secondaryTransport) {
          state.setBluetoothConnected((byte) 1);
          state.setBluetoothAudio((byte) 0);
        } else {
          state.setBluetoothConnected((byte) 0);
          state.setBluetoothAudio((byte) 0);
        }

        // With no default adapter, or a disabled one, the enabled bit is 0.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
          state.setBluetoothEnabled((byte) 1);
        } else {
          state.setBluetoothEnabled((byte) 0);
        }
        statusChanged = true;
      }

      if (mmWaveChanged) {
        state.setMmWaveState(mmWaveState == 2 ? (byte) 1 : (byte) 0);
        statusChanged = true;
      }

      // Active requires both wifiState == 1 and wifiActive, where wifiActive is either recomputed
      // this run or taken from the previous snapshot.
      if (wifiStateChanged) {
        boolean wifiStateActive = wifiState == 1 && wifiActive;
        state.setWifiStateActive((byte) (wifiStateActive ? 1 : 0));
        Context context = this.context;
        boolean wasActive = WifiStateStats.active;
        // A rising edge records the start time. A falling edge adds the elapsed seconds, divided
        // by 1000 with truncation, and counts one session. For example, active at 10,000 ms and
        // inactive at 75,500 ms adds 65 seconds.
        if (!wasActive && wifiStateActive) {
          WifiStateStats.activeSince = SystemClock.elapsedRealtime();
        } else if (wasActive && !wifiStateActive) {
          WifiStateStats.activeSeconds +=
              kox.L((SystemClock.elapsedRealtime() - WifiStateStats.activeSince) / 1000L);
          WifiStateStats.activeCount++;
        }
        WifiStateStats.active = wifiStateActive;
        // report the collected usage at most every 12 hours
        if (SystemClock.elapsedRealtime() - WifiStateStats.lastReported >= 43200000L) {
          // Bits 1 and 2 mark activeSeconds and activeCount as set. The usage stats are then
          // wrapped in a CoexEvent with type 10 and bit 0x400 set for the stats field.
          log statsBuilder = WifiUsageStats.DEFAULT_INSTANCE.p();
          int activeSeconds = WifiStateStats.activeSeconds;
          if (!statsBuilder.b.G()) {
            statsBuilder.m();
          }
          WifiUsageStats stats = (WifiUsageStats) statsBuilder.b;
          stats.bitField0 |= 1;
          stats.activeSeconds = activeSeconds;
          int activeCount = WifiStateStats.activeCount;
          if (!statsBuilder.b.G()) {
            statsBuilder.m();
          }
          stats = (WifiUsageStats) statsBuilder.b;
          stats.bitField0 |= 2;
          stats.activeCount = activeCount;
          WifiUsageStats usageStats = (WifiUsageStats) statsBuilder.j();

          log eventBuilder = CoexEvent.DEFAULT_INSTANCE.p();
          if (!eventBuilder.b.G()) {
            eventBuilder.m();
          }
          CoexEvent event = (CoexEvent) eventBuilder.b;
          event.eventType = 10;
          event.bitField0 |= 1;
          if (!eventBuilder.b.G()) {
            eventBuilder.m();
          }
          event = (CoexEvent) eventBuilder.b;
          event.wifiUsageStats = usageStats;
          event.bitField0 |= 0x400;
          LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((CoexEvent) eventBuilder.j()));
          // The counters and the timestamp are reset only after the log intent has been handed to
          // LoggingUtil, so every reported period starts from zero.
          WifiStateStats.lastReported = SystemClock.elapsedRealtime();
          WifiStateStats.activeSeconds = 0;
          WifiStateStats.activeCount = 0;
        }
        statusChanged = true;
      }

      if (regulatoryDomainChanged) {
        state.setRegulatoryDomain(regulatoryDomainName);
        statusChanged = true;
      }

      if (besideHeadHandChanged) {
        state.setBesideHeadHandState(besideHeadHandState);
        statusChanged = true;
      }

      if (gpsChanged) {
        state.setGpsState(gpsState);
        statusChanged = true;
      }

      if (cellDataActivityChanged) {
        state.setCellDataActivity(cellDataActivityState);
      }

      // From this point the static snapshot is the new state, even when nothing is sent, for
      // example in test mode.
      status = state.build();

      if (testMode) {
        log("Test mode is running");
      }

      // Motion status is needed when any of the USB, AP, Bluetooth tethering or cell backhaul
      // fields is 1. The intent is sent only when that requirement flips, or else it is repeated
      // while the hall state is 1.
      boolean motionRequired =
          status.usbStatus == 1
              || status.wifiApStatus == 1
              || status.bluetoothTetheringStatus == 1
              || status.cellBackhaul == 1;
      if (motionEnabled != motionRequired) {
        Context context = this.context;
        Intent intent = new Intent(context, StateService.class);
        intent.setAction("com.google.android.apps.scone.coex.ENABLE_MOTION_STATUS");
        intent.putExtra("status", motionRequired);
        context.startService(intent);
        motionEnabled = motionRequired;
      } else if (CoexFlagsProvider.isCapSensorsFixRegisterUnregister()
          && !testModeUpdated
          && hallState == 1) {
        Context context = this.context;
        Intent intent = new Intent(context, StateService.class);
        intent.setAction("com.google.android.apps.scone.coex.ENABLE_MOTION_STATUS");
        intent.putExtra("status", true);
        context.startService(intent);
      }

      // lastSent is updated in test mode too, so leaving test mode does not resend an unchanged
      // snapshot unless a send is forced.
      if (!status.equals(lastSent) || forceSend) {
        forceSend = false;
        lastSent = status == null ? null : new StatusBuilder(status).build();

        if (!testMode) {
          log("Sending: " + status);

          // Listeners are notified whenever the snapshot differs, but the radio gets the proto
          // only if some flagged branch ran during this run.
          if (statusChanged) {
            dataSender.updateDeviceState(status.toProto());
          }

          for (Object listener : listeners) {
            ((DeviceStateListener) listener).onDeviceStateChanged(status);
          }
        }
      }
    }

    // This step sits outside the feature gate, so a non-empty domain name is sent even while the
    // device-state feature is off.
    if (regulatoryDomainChanged && !TextUtils.isEmpty(regulatoryDomainName)) {
      String domain = regulatoryDomainName;
      if (!testMode) {
        log("Sending regulatoryDomain: " + domain);
        dataSender.updateRegulatoryDomain(domain);
      }
    }

    // In test mode only these two SSC paths can reach the subsystem updater, and both need a
    // non-null frequencyState.
    if (CoexFlagsProvider.isSscConfigEnabled() && testMode && frequencyParamUpdated
        && frequencyState != null) {
      log("[TestMode] testFrequencyParameter updated: Invoking updateSubsystems");
      subsystemUpdater.setAllPreferredFrequencies(dataSender, frequencyState);
    } else if (CoexFlagsProvider.isSscConfigEnabled() && testMode && screenChanged
        && screenState == 1
        && frequencyState != null) {
      log("[TestMode] Screen turned on: Invoking setDisplayPrimarySscEnablement");
      subsystemUpdater.setDisplayPrimarySscEnablement(dataSender, frequencyState);
    } else if (!testMode) {
      // Update wifi/cellular frequency information
      if (regulatoryUpdateRequested || apUpdateRequested) {
        // This starts from the default info and is filled only when the snapshot shows Wi-Fi
        // connected with a frequency other than -1. The MHz value is scaled to kHz, so 5180
        // becomes 5,180,000.
        pendingWifiInfos = WifiFrequencyInfo.createDefaultBuilder().build();
        DeviceStateEvent current = status;
        if (current.wifiStatus == 1) {
          int frequency = current.wifiFreqMhz;
          boolean is24Ghz = current.wifi24GStatus == 1;
          if (frequency != -1) {
            WifiFrequencyBuilder builder = WifiFrequencyInfo.createDefaultBuilder();
            builder.setWifiFrequencyKhz(frequency * 1000);
            builder.setIsWifi2G(is24Ghz);
            pendingWifiInfos = builder.build();
          }
        }
      }

      if (frequencyChanged
          || regulatoryUpdateRequested
          || apUpdateRequested) {

        // Without a cell change, the pending cell list reuses the current static list, so only a
        // Wi-Fi difference can trigger an update.
        if (!frequencyChanged) {
          pendingCellInfos = cellInfos;
        }

        // Without a regulatory or AP request, the Wi-Fi info was not rebuilt, so the current
        // static value is reused.
        if (!regulatoryUpdateRequested && !apUpdateRequested) {
          pendingWifiInfos = wifiInfos;
        }

        log("Invoking updateSubsystemPreferredFrequencies");

        if (isWearable) {
          log("updateSubsystemPreferredFrequencies does not support wearables");
        } else {
          if (!CoexFlagsProvider.INSTANCE.getCoexFlags().getEnableUpdateSubsystemPreferredFrequencies()) {
            log("updateSubsystemPreferredFrequencies flag is disabled");
          } else {

            // When an update is needed, the differing static list or info is replaced by its
            // pending value, and that becomes the baseline for the next comparison.
            if (jyf.z(cellInfos, pendingCellInfos)
                && wifiInfos.equals(pendingWifiInfos)) {
              log("updateSubsystemPreferredFrequencies does not require an update");
            } else {
              FrequencyParameter frequencyState;

              if (!jyf.z(cellInfos, pendingCellInfos)) {
                log("Updated CellInfos: " + pendingCellInfos);
                cellInfos = pendingCellInfos;
              }

              if (!wifiInfos.equals(pendingWifiInfos)) {
                log("Updated WifiInfos: " + pendingWifiInfos);
                wifiInfos = pendingWifiInfos;
              }

              // The parameter always carries both the cell and the Wi-Fi data, including the one
              // that did not change.
              RadioConfigBuilder deltaBuilder = FrequencyParameter.builder();
              deltaBuilder.setCellInfos(cellInfos);
              deltaBuilder.setWifiInfos(wifiInfos);
              frequencyState = deltaBuilder.build();

              if (!testMode) {
                log("Invoking updateSubsystems");
                subsystemUpdater.setAllPreferredFrequencies(dataSender, frequencyState);
              }
            }
          }
        }
      } else if (CoexFlagsProvider.isSscConfigEnabled() && screenChanged && screenState == 1) {
        // Turning the screen on re-sends the current frequencies for display-primary SSC, even
        // though no frequency changed.
        RadioConfigBuilder deltaBuilder = FrequencyParameter.builder();
        deltaBuilder.setCellInfos(cellInfos);
        deltaBuilder.setWifiInfos(wifiInfos);
        FrequencyParameter frequencyState = deltaBuilder.build();
        log("Set Display Primary SSC Enablement");
        subsystemUpdater.setDisplayPrimarySscEnablement(dataSender, frequencyState);
      }
    }

    // Every per-run flag is cleared, whether or not anything was sent. Stored values and static
    // state are kept, so a value with no new flag has no effect next run.
    wifiUpdateRequested = false;
    cellUpdateRequested = false;
    regulatoryUpdateRequested = false;
    apUpdateRequested = false;
    sensorUpdateRequested = false;
    audioUpdateRequested = false;
    bluetoothUpdateRequested = false;

    overrideChanged = false;
    dozeChanged = false;
    screenChanged = false;
    frequencyChanged = false;
    wirelessChargingChanged = false;
    motionChanged = false;
    hallChanged = false;
    btStateUpdated = false;
    wifiStateChanged = false;
    wifiSettingChanged = false;
    mmWaveChanged = false;
    cameraChanged = false;
    apFrequenciesChanged = false;
    cellDataActivityChanged = false;
    regulatoryDomainChanged = false;
    bandChanged = false;
    besideHeadHandChanged = false;
    cellCapChanged = false;
    gpsChanged = false;
    frequencyParamUpdated = false;
    protectiveCaseChanged = false;
    forceSend = false;
    wifiCapSensorChanged = false;
    statusChanged = false;
  }
}
