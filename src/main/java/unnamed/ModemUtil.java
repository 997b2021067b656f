/*
 * Decides whether background modem work should be held back, using call, display, Wi-Fi, data,
 * radio, GPS, SIM, user-lock and in-progress-event state, and answers two device-type questions.
 * shouldDefer runs its checks in a fixed order. Each check is gated by one bit of flags, some also
 * by a feature flag, and the method returns false at the first check that hits. Event checks read
 * start and end timestamps from the EventHistoryDatabase held by the app's ModemComponentProvider.
 * A lazily created shared instance carries the gpsActive flag that the GPS check reads.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.wifi.WifiManager;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.google.common.collect.ImmutableSet;
import java.time.Duration;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Miscellaneous utility functions to help with SCONE-wide tasks.
 */
public final class ModemUtil {
  private static ModemUtil instance;
  /**
   * Read by the bit-256 check in shouldDefer through getInstance(); it starts false, and nothing
   * in this class sets it.
   */
  public boolean gpsActive = false;

  static {
    ImmutableSet.of(
        "raven",
        "oriole",
        "bluejay",
        "rohan",
        "panther",
        "cheetah",
        new String[] {"lynx", "felix", "shiba", "husky"});
  }

  private ModemUtil() {}

  /**
   * Creates the instance on the first call and returns that same one on later calls.
   */
  public static ModemUtil getInstance() {
    if (instance == null) {
      instance = new ModemUtil();
    }
    return instance;
  }

  /**
   * An event counts as in progress when its last start time exists, no end time is at or after
   * that start, and no more than idleTimeout has passed since the start. For example, start 1000,
   * no end, now 5000 and a 10 s timeout give 4000 ms elapsed, so the result is true; an end equal
   * to the start counts as finished.
   */
  private static final boolean isEventInProgress(
      Context context, String startEventName, String endEventName, Duration idleTimeout) {
    ModemComponentProvider modemComponentProvider =
        (ModemComponentProvider)
            ContextComponentLocator.get(
                context.getApplicationContext(), ModemComponentProvider.class);
    EventHistoryDatabase prefs = modemComponentProvider.getPrefs();
    CallClock metricsLogger = modemComponentProvider.getMetricsLogger();
    Log.d("ModemUtil", String.format("Checking for ongoing event: %s", startEventName));
    Long lastStart = prefs.getEventTime(startEventName);
    Long lastEnd = prefs.getEventTime(endEventName);
    final boolean startedAfterEnd = lastStart != null && (lastEnd == null || lastEnd < lastStart);
    // Elapsed time is the component clock's now minus the stored start, read back as epoch millis;
    // a missing start counts as out of patience, so the result is false.
    final boolean outOfPatience =
        lastStart == null
            || metricsLogger
                    .now()
                    .minusMillis((long) lastStart)
                    .toEpochMilli()
                > idleTimeout.toMillis();
    if (startedAfterEnd && !outOfPatience) {
      Log.d("ModemUtil", String.format("%s in progress, defer actions", startEventName));
      return true;
    }
    return false;
  }

  /**
   * Returns false when actions should be deferred because of any device or network state
   * selected by {@code flags}, true otherwise.
   */
  public final boolean shouldDefer(Context context, int flags) {
    // The first hit returns false, so later checks and their system-service calls are skipped;
    // flags 0 skips every gated check and returns true. For example, flags 3 enables the display
    // check (bit 1) and the call check (bit 2), and the call check runs first.
    Context applicationContext = context.getApplicationContext();
    ModemComponentProvider factory =
        (ModemComponentProvider)
            ContextComponentLocator.get(
                applicationContext, ModemComponentProvider.class);
    EventHistoryDatabase prefs = factory.getPrefs();
    // Bit 64: a device_provisioned value of 0 means setup is not finished, and a missing setting
    // also reads as 0.
    if ((flags & 64) == 64
        && Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0)
            == 0) {
      Log.d(
          "ModemUtil",
          "Device is in setup wizard, defer actions");
      return false;
    }
    if ((flags & 2) == 2
        && ((TelecomManager) context.getSystemService(TelecomManager.class)).isInCall()) {
      Log.d(
          "ModemUtil",
          "Device is in phone call, defer actions");
      return false;
    }
    // Bit 1: every display must report state 1 (off); one display in any other state defers, and
    // an empty display array passes.
    if ((flags & 1) == 1) {
      Display[] displays =
          ((DisplayManager) context.getSystemService(DisplayManager.class))
              .getDisplays();
      for (int i = 0; i < displays.length; i++) {
        boolean isOff = displays[i].getState() == 1;
        if (!isOff) {
          Log.d(
              "ModemUtil",
              "Screen is on, defer actions");
          return false;
        }
      }
    }
    // Bits 4, 16 and 32 are skipped on watches, so setting them there never defers.
    if ((flags & 4) == 4
        && !getInstance().isWatch(context.getApplicationContext())
        && ((WifiManager) context.getSystemService(WifiManager.class)).isWifiApEnabled()) {
      Log.d(
          "ModemUtil",
          "Device is using WiFi hotspot, defer actions");
      return false;
    }
    // Bit 8: any data activity value other than 0, the no-activity value, defers.
    if ((flags & 8) == 8
        && ((TelephonyManager) context.getSystemService(TelephonyManager.class))
                .getDataActivity()
            != 0) {
      Log.d(
          "ModemUtil",
          "Cellular data is active, defer actions");
      return false;
    }
    if ((flags & 16) == 16 && !getInstance().isWatch(context.getApplicationContext())) {
      WifiP2pManager wifiP2pManager =
          (WifiP2pManager) context.getSystemService(WifiP2pManager.class);
      if (wifiP2pManager == null) {
        Log.d(
            "ModemUtil",
            "WiFi p2p manager could not be initialized");
        return false;
      }
      // A new P2P channel is opened for this one query and closed in the finally block on every
      // exit path, including the deferral return.
      WifiP2pManager.Channel channel =
          wifiP2pManager.initialize(
              context.getApplicationContext(),
              context.getApplicationContext().getMainLooper(),
              null);
      MetricsListener future = new MetricsListener();
      // The callback completes the future on the main looper, so this thread blocks in get for up
      // to 5 seconds; if this runs on the main thread, the callback cannot run until the wait
      // times out.
      wifiP2pManager.requestConnectionInfo(channel, future::set);
      try {
        if (((WifiP2pInfo) future.get(5L, TimeUnit.SECONDS)).groupFormed) {
          Log.d(
              "ModemUtil",
              "WiFi p2p is active, defer actions");
          return false;
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        Log.e(
            "ModemUtil",
            "Failed to get WifiP2pInfo because interrupted.");
        return false;
      } catch (ExecutionException | TimeoutException e) {
        Log.e(
            "ModemUtil",
            "Failed to get WifiP2pInfo");
        return false;
      } finally {
        channel.close();
      }
    }
    if ((flags & 32) == 32 && !getInstance().isWatch(context.getApplicationContext())) {
      WifiAwareManager manager = (WifiAwareManager) context.getSystemService(WifiAwareManager.class);
      // A missing Wi-Fi Aware service does not defer; only an attached session does.
      if (manager != null && manager.isDeviceAttached()) {
        Log.d(
            "ModemUtil",
            "WiFi aware is active, defer actions");
        return false;
      }
    }
    if ((flags & 128) == 128) {
      // Bit 128: the stored time is compared with elapsedRealtime, so it must be recorded on that
      // clock. The check defers when the radio came up less than shortTimeout ago; a missing time
      // never defers.
      Long lastRadioAvailable = prefs.getEventTime("Last Radio Available");
      if (lastRadioAvailable != null
          && SystemClock.elapsedRealtime() - lastRadioAvailable
              < Timeouts.shortTimeout.toMillis()) {
        Log.d(
            "ModemUtil",
            "Last modem reset within " + (Timeouts.shortTimeout.toMillis() / 1000L) + " seconds");
        return false;
      }
    }
    if ((flags & 256) == 256) {
      if (getInstance().gpsActive) {
        Log.d(
            "ModemUtil",
            "GPS is active, defer actions");
        return false;
      } else {
        Log.d("ModemUtil", "GPS is not active");
      }
    }
    if ((flags & 4096) == 4096) {
      Context simContext = context.getApplicationContext();
      ModemComponentProvider moduleFactory =
          (ModemComponentProvider)
              ContextComponentLocator.get(
                  simContext, ModemComponentProvider.class);
      WrappedState scheduler = moduleFactory.getRadioRuntime();
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(TelephonyManager.class);
      // Bit 4096: walks each active subscription and defers at the first whose SIM state is 2 or
      // 3, which the log reports as not yet unlocked; other states, and an empty list, pass.
      for (int subId : ((SubscriptionManager) scheduler.wrapped).getActiveSubscriptionIdList()) {
        int slotIndex = SubscriptionManager.getSlotIndex(subId);
        int st = telephonyManager.getSimState(slotIndex);
        if (st == 2 || st == 3) {
          Log.d(
              "ModemUtil",
              String.format(
                  "SIM not yet unlocked for subscription %d with slot index %d",
                  Integer.valueOf(subId), Integer.valueOf(slotIndex)));
          Log.d("ModemUtil", "SIM not ready, defer actions");
          return false;
        }
        Log.d(
            "ModemUtil",
            String.format(
                "SIM already unlocked for subscription %d with slot index %d",
                Integer.valueOf(subId), Integer.valueOf(slotIndex)));
      }
    }
    // Bit 8192: defers while the current user is still locked.
    if ((flags & 8192) == 8192
        && !((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked()) {
      Log.d(
          "ModemUtil",
          "Device not yet unlocked by user, defer actions");
      return false;
    }
    // The flag is logged here when it is off, and the Fi check below runs only when the flag is on
    // and bit 512 is set.
    if (!FeatureFlags.isFiActivationCheckEnabled()) {
      Log.d(
          "ModemUtil",
          "Skipping the check for Fi activation");
    }
    if (FeatureFlags.isFiActivationCheckEnabled() && (flags & 512) == 512) {
      Log.d(
          "ModemUtil",
          "Checking if Fi activation in progress...");
      Long lastFiActivationStart = prefs.getEventTime("Fi Activation Start");
      Long lastFiActivationEnd = prefs.getEventTime("Fi Activation End");
      final boolean startedAfterEnd =
          lastFiActivationStart != null
              && (lastFiActivationEnd == null || lastFiActivationEnd < lastFiActivationStart);
      // Unlike the helper used for bits 1024 and 2048, which uses the component clock and
      // idleTimeout, this measures against System.currentTimeMillis and retryInterval; the
      // start-after-end rule is the same.
      final boolean outOfPatience =
          lastFiActivationStart == null
              || System.currentTimeMillis() - ((long) lastFiActivationStart)
                  > Timeouts.retryInterval.toMillis();
      if (startedAfterEnd && !outOfPatience) {
        Log.d(
            "ModemUtil",
            "Google Fi activation in progress, defer actions");
        return false;
      }
    }
    // Bits 1024 and 2048 also need their feature flags on; each defers only while its update has
    // started, has not ended, and is within idleTimeout.
    if (FeatureFlags.isParisUpdateDeferralEnabled()
        && (flags & 1024) == 1024
        && isEventInProgress(
            context, "Paris Update Start", "Paris Update End", Timeouts.idleTimeout)) {
      return false;
    }
    if (FeatureFlags.isExperimentOverlayDeferralEnabled()
        && (flags & 2048) == 2048
        && isEventInProgress(
            context,
            "Experiment Overlay Update Start",
            "Experiment Overlay Update End",
            Timeouts.idleTimeout)) {
      return false;
    }
    // No enabled check hit, so the work may go ahead.
    return true;
  }

  /**
   * True when the device has no telephony feature or its Build.DEVICE matches one of the four
   * listed names.
   */
  public final boolean isExcludedDevice(Context applicationContext) {
    // The telephony feature lookup is cached after the first call.
    if (CachedFlags.cachedValue == null) {
      CachedFlags.cachedValue = applicationContext.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }
    return !CachedFlags.cachedValue.booleanValue()
        || Build.DEVICE.equals("sailfish")
        || Build.DEVICE.equals("marlin")
        || Build.DEVICE.equals("walleye")
        || Build.DEVICE.equals("taimen");
  }

  /**
   * Queries the package manager on every call, so one shouldDefer run may ask up to three times.
   */
  public final boolean isWatch(Context applicationContext) {
    return applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.watch");
  }
}
