/*
 * Collects device state: it looks up system services and checks the MANAGE_USB and
 * MODIFY_AUDIO_ROUTING permissions once at construction, then answers queries about Wi-Fi band,
 * audio routing, calls, displays, soft AP and network transports. Wi-Fi frequency, audio mode and
 * active network capabilities are cached in fields that callers fill through setters. getAudioMode
 * is the only getter that reads the system value itself, and it does so only while the cache holds
 * MODE_INVALID. The static band checks are pure functions of an MHz value, so they work on the
 * cached frequency as well as on any other input.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import j$.util.Collection$_EL;

import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;
import java.util.Set;

public final class DeviceStateHelper {
  public static final int NONE = 0;
  static final AudioAttributes voiceAttributes =
      new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build();
  /**
   * Media-usage attributes, passed to getDevicesForAttributes in isBluetoothAudioOn to find where
   * media would be routed.
   */
  static final AudioAttributes mediaAttributes =
      new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();

  public final Context context;
  public final WifiManager wifiManager;
  private final TelecomManager telecomManager;
  public final DisplayManager displayManager;
  public final AudioManager audioManager;
  public final PowerManager powerManager;
  public final TelephonyManager telephonyManager;
  public final CbrsFactory eventHelper;
  public final UsbManager usbManager;
  public final boolean usbSupported;

  /**
   * MODE_INVALID means the mode has not been read yet, so the first getAudioMode call fetches the
   * real mode.
   */
  private int audioMode = AudioManager.MODE_INVALID;
  public int wifiChannelFrequency = ScanResult.UNSPECIFIED;
  /**
   * Stays UNSPECIFIED until setWifiFrequency runs, and isWifiOn24Ghz returns false while it is
   * unset.
   */
  public int wifiFrequency = ScanResult.UNSPECIFIED;
  public final boolean hasUsbPermission;
  public final boolean hasAudioRoutingPermission;
  public NetworkCapabilities activeCapabilities = null;
  /**
   * Audio device of the voice call as DeviceStateTask resolves it: 1 earpiece, 2 speaker, 3 both,
   * 4 Bluetooth, 0 none; -1 until resolved.
   */
  public int voiceCallAudioDevice = -1;
  /** Read by DeviceStateTask with the audio update; nothing in the tree sets it. */
  public boolean inCallAudio;

  public DeviceStateHelper(Context context) {
    this.context = context;
    this.usbManager = context.getSystemService(UsbManager.class);
    this.wifiManager = context.getSystemService(WifiManager.class);
    this.eventHelper = new CbrsFactory(context, null, null);
    this.telecomManager = context.getSystemService(TelecomManager.class);
    this.telephonyManager = context.getSystemService(TelephonyManager.class);
    this.displayManager = context.getSystemService(DisplayManager.class);
    this.audioManager = context.getSystemService(AudioManager.class);
    this.powerManager = context.getSystemService(PowerManager.class);
    int level = BuildInfo.sdkVersion;
    this.usbSupported = true;
    // Both permission flags are read once here, so a permission granted later is not seen by this
    // instance.
    this.hasUsbPermission =
        context.checkSelfPermission("android.permission.MANAGE_USB")
            == PackageManager.PERMISSION_GRANTED;
    this.hasAudioRoutingPermission =
        context.checkSelfPermission("android.permission.MODIFY_AUDIO_ROUTING")
            == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Logs only on debug builds, whereas setWifiFrequency and setAudioMode call Log.d
   * unconditionally.
   */
  public static void logDebug(String message) {
    if (BuildFlags.isDebugBuild) {
      Log.d("DeviceStateHelper", message);
    }
  }

  /**
   * For example, (true, false, true, true) gives true because the second pair holds.
   */
  public static boolean eitherPairTrue(boolean a1, boolean a2, boolean b1, boolean b2) {
    return (a1 && a2) || (b1 && b2);
  }

  /** Returns true if the frequency is above 6GHz. */
  public static boolean isAbove6Ghz(int frequency) {
    // The threshold is 6,000,000, so a kHz value such as 6,100,000 passes, while an MHz value like
    // 5955 does not.
    return frequency > 6000000;
  }

  /** Returns true if the frequency is in the 2.4GHz range. */
  public static boolean isWifi24GhzChannel(int freqMHz) {
    // The bounds are inclusive: 2412 and 2484 both return true, and 2400 returns false.
    return freqMHz >= 2412 && freqMHz <= 2484;
  }

  /** Returns true if the frequency on the 5GHz range. */
  public static boolean isWifi5GhzChannel(int freqMHz) {
    return freqMHz >= 5160 && freqMHz <= 5865;
  }

  /** Returns true if the frequency on the 6GHz range. */
  public static boolean isWifi6GhzChannel(int freqMHz) {
    // 5935 is accepted on its own because it lies below the 5955 to 7115 run; 5945 still returns
    // false.
    if (freqMHz == 5935) {
      return true;
    }
    return freqMHz >= 5955 && freqMHz <= 7115;
  }

  /** Returns true if the frequency on the 60GHz range. */
  public static boolean isWifi60GhzChannel(int freqMHz) {
    return freqMHz >= 58320 && freqMHz <= 70200;
  }

  /**
   * Returns the current {@link android.media.AudioManager} audio mode. Updates the local state if
   * never set.
   */
  public int getAudioMode() {
    // This goes through setAudioMode, so the first read is logged as a change.
    if (audioMode == AudioManager.MODE_INVALID) {
      setAudioMode(audioManager.getMode());
    }
    return audioMode;
  }

  public ImmutableSet getTransportTypes() {
    if (activeCapabilities == null) {
      // With no capabilities recorded yet, an empty set is returned instead of null.
      return ImmutableSet.of();
    }
    return ImmutableSet.copyOf(Ints.asList(activeCapabilities.getTransportTypes()));
  }

  public void setActiveNetworkCapabilities(NetworkCapabilities capabilities) {
    logDebug("Active network capabilities: " + capabilities);
    this.activeCapabilities = capabilities;
  }

  /** Sets the current Wifi frequency in MHz. */
  public void setWifiFrequency(int frequency) {
    this.wifiFrequency = frequency;
    Log.d("DeviceStateHelper", "Wifi freq: " + frequency);
  }

  /** Returns whether the device is connected to WiFi on a 2.4GHz channel. */
  public boolean isWifiOn24Ghz() {
    if (wifiFrequency == ScanResult.UNSPECIFIED) {
      return false;
    }
    return isWifi24GhzChannel(wifiFrequency);
  }

  public boolean isDisplayOn(int displayId) {
    Display display = displayManager.getDisplay(displayId);
    // DisplayManager returns null for an unknown display id, and that case is reported as off.
    return display != null && display.getState() == Display.STATE_ON;
  }

  public boolean isBluetoothAudioOn() {
    // With the routing permission, the device types on the media route are checked for A2DP or
    // SCO; without it, the code falls back to AudioManager's own SCO and A2DP flags.
    if (hasAudioRoutingPermission) {
      return Collection$_EL.stream(audioManager.getDevicesForAttributes(mediaAttributes))
          .map(AudioDeviceAttributes::getType)
          .anyMatch(
              Set.of(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                  ::contains);
    } else {
      return audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
    }
  }

  public boolean isInCall() {
    return telecomManager.isInCall();
  }

  public boolean isSoftApEnabled() {
    return wifiManager.isWifiApEnabled();
  }

  public boolean isSoftApOn24Ghz() {
    boolean hasNetworkingPermission =
        context.checkSelfPermission("android.permission.NETWORK_SETTINGS")
            == PackageManager.PERMISSION_GRANTED;
    boolean hasWifiConfigPermission =
        context.checkSelfPermission("android.permission.OVERRIDE_WIFI_CONFIG")
            == PackageManager.PERMISSION_GRANTED;

    // Without either Wi-Fi permission the band is not queried and the result is false; a
    // SecurityException is logged and also gives false.
    if (hasWifiConfigPermission || hasNetworkingPermission) {
      try {
        int band = wifiManager.getSoftApConfiguration().getBand();
        logDebug("Wifi SoftAp band: " + band);
        return band == SoftApConfiguration.BAND_2GHZ;
      } catch (SecurityException e) {
        Log.e("DeviceStateHelper", "Failed to get SoftAp configuration", e);
      }
      return false;
    }
    return false;
  }

  /** Updates the stored audio mode and returns whether it changed. */
  public boolean setAudioMode(int audioMode) {
    boolean changed = false;
    // Returns true only on a real change: setting 2 over 0 gives true, and setting 2 again gives
    // false and logs nothing.
    if (this.audioMode != audioMode) {
      Log.d("DeviceStateHelper", "Audio mode: " + audioMode);
      this.audioMode = audioMode;
      changed = true;
    }
    return changed;
  }
}
