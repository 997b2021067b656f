/*
 * Decides whether a modem action may run now by testing the device conditions picked out by bits
 * of an int flag. shouldDefer walks the conditions in a fixed order and returns false at the first
 * one that holds, or true when none do; checkPreconditions only forwards to it. State comes from
 * platform system services, from event times kept in the EventStore of the application's
 * ModemComponent, and from the gpsActive field of the shared instance. Three checks are skipped on
 * watches, and three others also need a feature flag as well as their bit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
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

/** Checks device conditions under which modem actions are put off. */
public final class ModemDeferral {
  // The instance of this singleton class.
  private static ModemDeferral instance;

  // Whether GPS is currently in use.
  public boolean gpsActive = false;

  static {
    ImmutableSet.of("raven", "oriole", "bluejay", "rohan", "panther", "cheetah",
        new String[] {"lynx", "felix", "shiba", "husky"});
  }

  /** Returns the instance of this singleton class. */
  public static ModemDeferral getInstance() {
    // Created on the first call and reused afterwards, so the gpsActive value set on the returned
    // object is what the 0x100 check reads.
    if (instance == null) {
      instance = new ModemDeferral();
    }
    return instance;
  }

  /**
   * The constructor is private, so getInstance is the only way to get an object.
   */
  private ModemDeferral() {}
  /**
   * Same result as shouldDefer: false means defer.
   */
  public final boolean checkPreconditions(Context context, int flag) { return shouldDefer(context, flag); }

  /**
   * Returns false if one of the conditions selected by the flag bits holds and the action should
   * be put off, true otherwise.
   */
  public final boolean shouldDefer(Context context, int flag) {
    // Resolved from the application context; its EventStore supplies the event times read by the
    // 0x80 and 0x200 checks.
    ModemComponent modemComponent =
        (ModemComponent)
            ContextComponentLocator.get(context.getApplicationContext(), ModemComponent.class);
    EventStore eventStore = modemComponent.getEventStore();
    // Each block tests one bit with (flag & bit) == bit, so a flag can select any mix of checks,
    // and bits not tested here are ignored. A flag of 0 selects nothing and always returns true.
    // For a flag of 0x43 the setup check (0x40) runs before the call check (0x2) and then the
    // screen check (0x1).
    if ((flag & 0x40) == 0x40) {
      // A missing setting reads as 0, so the device is then treated as still in setup.
      int userSetup = Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0);
      if (userSetup == 0) {
        Log.d("ModemUtil", "Device is in setup wizard, defer actions");
        return false;
      }
    }

    if ((flag & 0x2) == 0x2) {
      TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
      if (telecomManager.isInCall()) {
        Log.d("ModemUtil", "Device is in phone call, defer actions");
        return false;
      }
    }

    if ((flag & 0x1) == 0x1) {
      DisplayManager displayManager = context.getSystemService(DisplayManager.class);
      // Any display in a state other than STATE_OFF defers, including doze states. The check
      // passes only when every display is off.
      for (Display display : displayManager.getDisplays()) {
        if (display.getState() != Display.STATE_OFF) {
          Log.d("ModemUtil", "Screen is on, defer actions");
          return false;
        }
      }
    }

    // Skipped on watches, as are the 0x10 and 0x20 checks.
    if ((flag & 0x4) == 0x4 && !getInstance().isWatch(context.getApplicationContext())) {
      WifiManager wifiManager = context.getSystemService(WifiManager.class);
      if (wifiManager.isWifiApEnabled()) {
        Log.d("ModemUtil", "Device is using WiFi hotspot, defer actions");
        return false;
      }
    }

    if ((flag & 0x8) == 0x8) {
      TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
      // Any data activity other than none defers, including the dormant state.
      if (telephonyManager.getDataActivity() != TelephonyManager.DATA_ACTIVITY_NONE) {
        Log.d("ModemUtil", "Cellular data is active, defer actions");
        return false;
      }
    }

    if ((flag & 0x10) == 0x10 && !getInstance().isWatch(context.getApplicationContext())) {
      WifiP2pManager p2pManager = context.getSystemService(WifiP2pManager.class);
      // A missing p2p service counts as a reason to defer, while a missing Wi-Fi Aware service
      // passes the 0x20 check.
      if (p2pManager == null) {
        Log.d("ModemUtil", "WiFi p2p manager could not be initialized");
        return false;
      }

      // The channel's callbacks are delivered on the main looper. requestConnectionInfo completes
      // p2pInfo asynchronously, and the wait below blocks this thread for up to 5 seconds.
      WifiP2pManager.Channel channel =
          p2pManager.initialize(
              context.getApplicationContext(),
              context.getApplicationContext().getMainLooper(),
              /* listener= */ null);
      MetricsListener p2pInfo = new MetricsListener();
      p2pManager.requestConnectionInfo(channel, p2pInfo::set);

      try {
        // Only a formed group defers; a reply without a group passes.
        if (((WifiP2pInfo) p2pInfo.get(5L, TimeUnit.SECONDS)).groupFormed) {
          Log.d("ModemUtil", "WiFi p2p is active, defer actions");
          return false;
        }
      } catch (InterruptedException e) {
        // Restores the interrupt status before treating the failed wait as a reason to defer.
        Thread.currentThread().interrupt();
        Log.e("ModemUtil", "Failed to get WifiP2pInfo because interrupted.");
        return false;
      } catch (ExecutionException | TimeoutException e) {
        Log.e("ModemUtil", "Failed to get WifiP2pInfo");
        return false;
      } finally {
        // Runs on every exit from the try, including the early returns, so the channel is always
        // closed.
        channel.close();
      }
    }

    if ((flag & 0x20) == 0x20 && !getInstance().isWatch(context.getApplicationContext())) {
      WifiAwareManager awareManager = context.getSystemService(WifiAwareManager.class);
      if (awareManager != null && awareManager.isDeviceAttached()) {
        Log.d("ModemUtil", "WiFi aware is active, defer actions");
        return false;
      }
    }

    if ((flag & 0x80) == 0x80) {
      Long lastRadioAvailable = eventStore.getEventTime("Last Radio Available");
      // When no radio-available event has been recorded, this check passes.
      if (lastRadioAvailable != null) {
        // The stored time must be on the elapsedRealtime clock to be compared here. For example,
        // if the event was 20,000 ms ago and the window is longer than 20 seconds, the action is
        // deferred. The log shows the window in whole seconds, truncated by the integer division.
        long sinceRadioAvailable = SystemClock.elapsedRealtime() - lastRadioAvailable;
        Duration resetWindow = Timeouts.shortTimeout;
        if (sinceRadioAvailable < resetWindow.toMillis()) {
          Log.d("ModemUtil", "Last modem reset within " + resetWindow.toMillis() / 1000L + " seconds");
          return false;
        }
      }
    }

    if ((flag & 0x100) == 0x100) {
      if (getInstance().gpsActive) {
        Log.d("ModemUtil", "GPS is active, defer actions");
        return false;
      } else {
        Log.d("ModemUtil", "GPS is not active");
      }
    }

    if ((flag & 0x1000) == 0x1000) {
      WrappedState wrappedSubscriptionManager = modemComponent.getSubscriptionState();
      TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
      // Unwraps the SubscriptionManager held by the component's subscription state. With no active
      // subscriptions the loop does not run and the check passes.
      int[] subscriptionIds =
          ((SubscriptionManager) wrappedSubscriptionManager.wrapped).getActiveSubscriptionIdList();
      for (int subscription : subscriptionIds) {
        int slotIndex = SubscriptionManager.getSlotIndex(subscription);
        // Only a PIN or PUK lock on an active subscription's slot defers. Every other SIM state
        // passes.
        int simState = telephonyManager.getSimState(slotIndex);
        if (simState == TelephonyManager.SIM_STATE_PIN_REQUIRED
            || simState == TelephonyManager.SIM_STATE_PUK_REQUIRED) {
          Log.d(
              "ModemUtil",
              String.format(
                  "SIM not yet unlocked for subscription %d with slot index %d",
                  subscription, slotIndex));
          Log.d("ModemUtil", "SIM not ready, defer actions");
          return false;
        } else {
          Log.d(
              "ModemUtil",
              String.format(
                  "SIM already unlocked for subscription %d with slot index %d",
                  subscription, slotIndex));
        }
      }
    }

    if ((flag & 0x2000) == 0x2000) {
      UserManager userManager = context.getSystemService(UserManager.class);
      // Defers until the user's credential-encrypted storage has been unlocked after boot.
      if (!userManager.isUserUnlocked()) {
        Log.d("ModemUtil", "Device not yet unlocked by user, defer actions");
        return false;
      }
    }

    // When the feature flag is off, the 0x200 bit is ignored and only a log line is written.
    if (!FeatureFlags.isFiActivationCheckEnabled()) {
      Log.d("ModemUtil", "Skipping the check for Fi activation");
    } else {
      if ((flag & 0x200) == 0x200) {
        Log.d("ModemUtil", "Checking if Fi activation in progress...");
        Long startTime = eventStore.getEventTime("Fi Activation Start");
        Long endTime = eventStore.getEventTime("Fi Activation End");
        // An end time equal to the start counts as complete. For example, a start of 1,000 with an
        // end of 500 is still in progress, while an end of 1,500 is done.
        boolean startedAndIncomplete = startTime != null && (endTime == null || endTime < startTime);
        // This uses wall-clock time, so the stored start must be in currentTimeMillis. A start
        // older than the retry interval no longer defers, so an activation that never records an
        // end stops blocking actions.
        boolean expired =
            startTime == null
                || System.currentTimeMillis() - startTime
                    > Timeouts.retryInterval.toMillis();
        if (startedAndIncomplete && !expired) {
          Log.d("ModemUtil", "Google Fi activation in progress, defer actions");
          return false;
        }
      }
    }
    // The 0x400 and 0x800 checks both use isEventInProgress, each with its own start and end keys
    // and the idle timeout.
    if (FeatureFlags.isParisUpdateDeferralEnabled()) {
      if ((flag & 0x400) == 0x400) {
        if (isEventInProgress(
            context,
            "Paris Update Start",
            "Paris Update End",
            Timeouts.idleTimeout)) {
          return false;
        }
      }
    }
    if (FeatureFlags.isExperimentOverlayDeferralEnabled()) {
      if ((flag & 0x800) == 0x800) {
        if (isEventInProgress(
            context,
            "Experiment Overlay Update Start",
            "Experiment Overlay Update End",
            Timeouts.idleTimeout)) {
          return false;
        }
      }
    }
    // Reached only when none of the selected conditions holds.
    return true;
  }

  /**
   * Returns true, meaning defer, when startKey has a recorded time, endKey has none or an earlier
   * one, and no more than duration has passed since the start. Elapsed time is the component
   * clock's now minus the start, so the stored start must be in epoch milliseconds. For example,
   * with a start at 10,000, now at 70,000 and a duration of one minute, 60,000 is not greater than
   * 60,000, so the event is not expired and still defers.
   */
  private static final boolean isEventInProgress(
      Context context, String startKey, String endKey, Duration duration) {
    ModemComponent modemComponent =
        (ModemComponent)
            ContextComponentLocator.get(context.getApplicationContext(), ModemComponent.class);
    EventStore eventStore = modemComponent.getEventStore();
    Clock clock = modemComponent.getMetricsLogger();
    Log.d("ModemUtil", String.format("Checking for ongoing event: %s", startKey));
    Long startTime = eventStore.getEventTime(startKey);
    Long endTime = eventStore.getEventTime(endKey);
    boolean startedAndIncomplete = startTime != null && (endTime == null || endTime < startTime);
    boolean expired =
        startTime == null
            || clock.now().minusMillis(startTime).toEpochMilli()
                > duration.toMillis();
    if (startedAndIncomplete && !expired) {
      Log.d("ModemUtil", String.format("%s in progress, defer actions", startKey));
      return true;
    }
    return false;
  }

  /**
   * True when the device lacks the telephony feature or its Build.DEVICE is one of the four listed
   * values.
   */
  public final boolean isTelephonyExcluded(Context context) {
    return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        || Build.DEVICE.equals("sailfish")
        || Build.DEVICE.equals("marlin")
        || Build.DEVICE.equals("walleye")
        || Build.DEVICE.equals("taimen");
  }

  /**
   * When true, the hotspot, p2p and Wi-Fi Aware checks are skipped.
   */
  public final boolean isWatch(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }
}
