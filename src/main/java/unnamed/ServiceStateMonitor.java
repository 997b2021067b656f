/*
 * Watches one subscription's service state and display info and keeps three derived values.
 * registrationState is 0 before monitoring or after stop, 1 when not registered and 2 when
 * registered home or roaming; networkType is set by DisplayInfoCallback; nrBand comes from the
 * channel number. startMonitoring registers ServiceStateListener2, whose updates reach
 * analyzeServiceState on handler's looper, and DisplayInfoCallback; stopMonitoring removes both.
 * The listener hears onNetworkConditionChanged when analyzeServiceState changes registrationState,
 * and onStateChanged when networkType changes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Optional;

/** Monitors the phone's Service State. */
public final class ServiceStateMonitor {
  /**
   * Guards registrationState writes, the listener swap in startMonitoring and the read in
   * isRegistered.
   */
  private final Object lock = new Object();
  private final CbrsHealthStatus config;
  public final CellConnectionStateListener listener;
  public final Handler handler;
  private PhoneStateListener phoneStateListener;
  private final TelephonyCallback displayInfoCallback;
  private final TelephonyManager privateTelephonyManager;
  public TelephonyManager telephonyManager;
  /**
   * 1 other, 2 LTE, 3 LTE with an NR override, 4 NR; it is 0 until the first display info arrives,
   * so that first callback always counts as a change.
   */
  public int networkType;
  private int subscriptionId;
  public int registrationState;
  /**
   * -1 when the last analyzed channel number matched no range.
   */
  public int nrBand = -1;

  public ServiceStateMonitor(Context context, Looper looper, CellConnectionStateListener listener,
                             CbrsHealthStatus config) {
    super();
    this.handler = new Handler(looper);
    this.privateTelephonyManager = context.getSystemService(TelephonyManager.class);
    this.config = config;
    // config is assigned first because updateRegistrationState reads it; listener is not used
    // there.
    updateRegistrationState(0);
    this.listener = listener;
    int sdkInt = BuildVersion.sdkInt;
    displayInfoCallback = new DisplayInfoCallback(this);
    log("[ServiceStateMonitor] constructed");
  }

  private final void log(String msg) {
    if (DebugUtil.isDebugEnabled()) {
      Log.d("ServiceStateMonitor" + ':' + this.subscriptionId, msg);
    }
  }

  /**
   * analyzeServiceState and stopMonitoring call this under lock; it stores registrationState and
   * notifies no listener.
   */
  private final void updateRegistrationState(int newState) {
    this.registrationState = newState;
    int actualSlotIndex = this.subscriptionId;
    if (config.subscriptionId.isPresent()
        && ((Integer) config.subscriptionId.get()).equals(actualSlotIndex)) {
      Optional.of(newState);
      config.listener.isPresent();
      return;
    }

    if (config.opportunisticId.isPresent()
        && ((Integer) config.opportunisticId.get()).equals(actualSlotIndex)) {
      Optional.of(newState);
      config.listener.isPresent();
    }
  }

  public final void analyzeServiceState(ServiceState serviceState) {
    // Domain 2 and transport 1 are NetworkRegistrationInfo.DOMAIN_PS and TRANSPORT_TYPE_WWAN, the
    // cellular packet-switched registration; when it is absent, nrBand and registrationState keep
    // their old values.
    NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(2, 1);
    if (networkRegistrationInfo == null) {
      log("networkRegistrationInfo null, no ServiceState analyzed");
      return;
    }

    int registrationState = networkRegistrationInfo.getRegistrationState();
    int newRegistrationState;
    // 1 (home) and 5 (roaming) map to 2; every other registration state, such as searching or
    // denied, maps to 1.
    switch (registrationState) {
      case 1:
      case 5:
        newRegistrationState = 2;
        break;
      default:
        newRegistrationState = 1;
    }

    int channelNumber = serviceState.getChannelNumber();
    int band;
    // Ranges are tested in order and the first match wins, so overlapping ranges resolve to the
    // earlier band. For example, 640000 yields 48 although it also lies in the band 77 range,
    // 630000 yields 77, and 430000 yields 1.
    if (channelNumber < 422000 || channelNumber > 434000) {
      if (channelNumber < 386000 || channelNumber > 398000) {
        if (channelNumber >= 361000 && channelNumber <= 376000) {
          band = 3;
        } else {
          if (channelNumber >= 173800 && channelNumber <= 178800) {
            band = 5;
          }  else if (channelNumber >= 524000 && channelNumber <= 538000) {
            band = 7;
          } else if (channelNumber >= 185000 && channelNumber <= 192000) {
            band = 8;
          } else if (channelNumber >= 145800 && channelNumber <= 149200) {
            band = 12;
          } else if (channelNumber >= 151600 && channelNumber <= 153600) {
            band = 14;
          } else if (channelNumber >= 172000 && channelNumber <= 175000) {
            band = 18;
          } else if (channelNumber >= 158200 && channelNumber <= 164200) {
            band = 20;
          } else if (channelNumber >= 386000 && channelNumber <= 399000) {
            band = 25;
          } else if (channelNumber >= 171800 && channelNumber <= 178800) {
            band = 26;
          } else if (channelNumber >= 151600 && channelNumber <= 160600) {
            band = 28;
          } else if (channelNumber >= 143400 && channelNumber <= 145600) {
            band = 29;
          } else if (channelNumber >= 470000 && channelNumber <= 472000) {
            band = 30;
          } else if (channelNumber >= 402000 && channelNumber <= 405000) {
            band = 34;
          } else if (channelNumber >= 514000 && channelNumber <= 524000) {
            band = 38;
          } else if (channelNumber >= 376000 && channelNumber <= 384000) {
            band = 39;
          } else if (channelNumber >= 460000 && channelNumber <= 480000) {
            band = 40;
          } else if (channelNumber >= 499200 && channelNumber <= 537999) {
            band = 41;
          } else if (channelNumber >= 743334 && channelNumber <= 795000) {
            band = 46;
          } else if (channelNumber >= 636667 && channelNumber <= 646666) {
            band = 48;
          } else if (channelNumber >= 286400 && channelNumber <= 303400) {
            band = 50;
          } else if (channelNumber >= 285400 && channelNumber <= 286400) {
            band = 51;
          } else if (channelNumber >= 496700 && channelNumber <= 499000) {
            band = 53;
          } else if (channelNumber >= 422000 && channelNumber <= 440000) {
            band = 65;
          } else if (channelNumber >= 399000 && channelNumber <= 404000) {
            band = 70;
          } else if (channelNumber >= 123400 && channelNumber <= 130400) {
            band = 71;
          } else if (channelNumber >= 295000 && channelNumber <= 303600) {
            band = 74;
          } else if (channelNumber >= 286400 && channelNumber <= 303400) {
            band = 75;
          } else if (channelNumber >= 285400 && channelNumber <= 286400) {
            band = 76;
          } else if (channelNumber >= 620000 && channelNumber <= 680000) {
            band = 77;
          } else if (channelNumber >= 620000 && channelNumber <= 653333) {
            band = 78;
          } else if (channelNumber >= 693334 && channelNumber <= 733333) {
            band = 79;
          } else if (channelNumber >= 499200 && channelNumber <= 538000) {
            band = 90;
          } else if (channelNumber >= 285400 && channelNumber <= 286400) {
            band = 91;
          } else if (channelNumber >= 286400 && channelNumber <= 303400) {
            band = 92;
          } else if (channelNumber >= 285400 && channelNumber <= 286400) {
            band = 93;
          } else if (channelNumber >= 286400 && channelNumber <= 303400) {
            band = 94;
          } else if (channelNumber >= 795000 && channelNumber <= 875000) {
            band = 96;
          } else if (channelNumber >= 2054166 && channelNumber <= 2104165) {
            band = 257;
          } else if (channelNumber >= 2016667 && channelNumber <= 2070832) {
            band = 258;
          } else if (channelNumber >= 2229166 && channelNumber <= 2279165) {
            band = 260;
          } else if (channelNumber >= 2070833 && channelNumber <= 2084999) {
            band = 261;
          } else {
            band = -1;
          }
        }
      } else {
        band = 2;
      }
    } else {
      band = 1;
    }

    // Stored before the change check, so nrBand follows every state that passes the null check,
    // even when registration did not change.
    nrBand = band;
    // The comparison runs outside the lock. The listener is told only on a change, with the
    // subscription and the new value; e.g. 1 becomes 2 when the device reaches a home network.
    if (newRegistrationState != this.registrationState) {
      synchronized (lock) {
        updateRegistrationState(newRegistrationState);
      }

      listener.onNetworkConditionChanged(subscriptionId, newRegistrationState);
    }

    // Logs the raw NetworkRegistrationInfo state, not the mapped 1 or 2.
    log("analyzeServiceStateChange state:" + registrationState + ", nrBand:" + nrBand);
  }

  public final void startMonitoring(int subscriptionId) {
    this.log(ErrorLogger.withPrefix(subscriptionId, "start network condition listen for "));
    synchronized (this.lock) {
      // Replaces telephonyManager with one scoped to the new subscription; DisplayInfoCallback
      // reads its data network type.
      this.telephonyManager = this.privateTelephonyManager.createForSubscriptionId(subscriptionId);
      this.handler.post(new DelayedTask(this, 17));
      TelephonyManager manager = this.telephonyManager;
      PhoneStateListener phoneListener;
      synchronized (this.lock) {
        phoneListener = this.phoneStateListener;
        // Reuses the listener for the same subscription and builds a new one otherwise;
        // subscriptionId changes only here.
        if (phoneListener == null || subscriptionId != this.subscriptionId) {
          this.subscriptionId = subscriptionId;
          phoneListener = new ServiceStateListener2(this);
          this.phoneStateListener = phoneListener;
        }
      }

      // Event mask 1 is LISTEN_SERVICE_STATE, so onServiceStateChanged fires on
      // ServiceStateListener2.
      manager.listen(phoneListener, 1);
      int sdkInt = BuildVersion.sdkInt;
      TelephonyManager callbackManager = this.telephonyManager;
      Handler callbackHandler = this.handler;
      // The same displayInfoCallback instance, built once in the constructor, is registered on
      // each start, with handler wrapped in a HandlerExecutor.
      callbackManager.registerTelephonyCallback(new HandlerExecutor(callbackHandler, 8), this.displayInfoCallback);
    }

  }

  public final void stopMonitoring() {
    synchronized (this.lock) {
      String message = "stop network condition listen for " + this.subscriptionId;
      Log.d("ServiceStateMonitor" + ':' + this.subscriptionId, message);
      TelephonyManager manager = this.telephonyManager;
      // telephonyManager is null only if startMonitoring never ran; then only the registration
      // state is reset.
      if (manager != null) {
        PhoneStateListener phoneListener = this.phoneStateListener;
        if (phoneListener != null) {
          // Mask 0 is LISTEN_NONE, which stops service state updates for this listener.
          manager.listen(phoneListener, 0);
        }
        int sdkInt = BuildVersion.sdkInt;
        this.telephonyManager.unregisterTelephonyCallback(this.displayInfoCallback);
      }

      // Resets to 0 without calling the listener, so isRegistered reads false afterwards.
      this.updateRegistrationState(0);
    }
  }

  /**
   * 2 is the LTE value written by DisplayInfoCallback; 3 and 4 are its NR values.
   */
  public final boolean isLteNetwork() {
    return this.networkType == 2;
  }

  public final boolean isNrNetwork() {
    int networkType = this.networkType;
    return networkType == 3 || networkType == 4;
  }

  public final boolean isInService() { return isRegistered(); }

  /*
   * The older CBRS data switcher (CbrsDataSwitcher) asks the same under other names: whether the
   * network has voice service (in service), whether the CBRS side is on 4G (LTE) and the primary
   * side on 5G (NR), and whether primary is in 1x. This monitor keeps no 1x state, and the newer
   * switcher makes no 1x check, so that answer is false.
   */
  public final boolean isVoiceAvailable() { return isInService(); }
  public final boolean isDataRegistered() { return isLteNetwork(); }
  public final boolean isDataSupported() { return isNrNetwork(); }
  public final boolean isSatelliteEnabled() { return false; }

  /**
   * Only 2 counts as registered, so both the initial 0 and the not-registered 1 read false.
   */
  public final boolean isRegistered() {
    synchronized (this.lock) {
      return this.registrationState == 2;
    }
  }
}
