/*
 * Tracks the quality of the cellular data connection and passes each change to registered
 * listeners. One CellularSignalCallback per subscription is registered through the
 * TelephonyManager for that subscription. The callbacks build a new CellularQuality from the
 * current one, using the static apply methods to turn platform values into quality fields, and
 * hand it to notifyQualityChanged. notifyQualityChanged publishes only when the new value differs
 * from the stored one. internetSubId, shared with the callbacks, decides whose updates count, and
 * the started flag lets stop() tear everything down only once per started period.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.telephony.AccessNetworkConstants;
import android.telephony.CellSignalStrength;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CellularNetworkMonitor {

  static final String TAG = "INS.CellularNetworkMonitor";

  /**
   * Matches only networks that use the cellular transport and also have the INTERNET capability.
   */
  public static final NetworkRequest CELLULAR_REQUEST = new NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build();

  public final ConnectivityManager connectivityManager;
  private final TelephonyManager telephonyManager;
  public final SubscriptionManager subscriptionManager;
  public final ListeningScheduledExecutorService executor;
  /**
   * Maps each CellularQualityListener key to the Executor it is called on; notifyQualityChanged
   * casts keys and values that way.
   */
  public final Map listeners = new ConcurrentHashMap();
  /**
   * Keyed by subscription id, so unregisterTelephonyCallback2 can hand the platform the same
   * callback instance that was registered.
   */
  private final Map callbacksBySubId = new ConcurrentHashMap();
  /**
   * stop() acts only when it can flip this from true to false, so a second stop() does nothing.
   */
  public final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * Holds the subscription ids for SIM slots 0 and 1; stop() unregisters both entries and sets
   * them back to INVALID_SUBSCRIPTION_ID.
   */
  public final SparseIntArray subIdsBySlot = new SparseIntArray(2);
  public final CellularNetworkSubscriptionListener subscriptionsListener;
  public final CellularNetworkCallback networkCallback;
  /**
   * Last published quality, which starts at the defaults; callbacks build on it, and
   * notifyQualityChanged compares against it to drop repeats.
   */
  public CellularQuality quality = CellularQuality.builderWithDefaults().build();
  /**
   * Each callback compares its own subId with this, so only the subscription carrying default
   * internet data changes the published quality.
   */
  public int internetSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;

  public CellularNetworkMonitor(
      ConnectivityManager connectivityManager,
      TelephonyManager telephonyManager,
      SubscriptionManager subscriptionManager,
      ListeningScheduledExecutorService executor) {
    this.connectivityManager = connectivityManager;
    this.telephonyManager = telephonyManager;
    this.subscriptionManager = subscriptionManager;
    this.executor = executor;
    // Both helpers get a reference to this monitor.
    networkCallback = new CellularNetworkCallback(this);
    subscriptionsListener = new CellularNetworkSubscriptionListener(this);

    // Initialize slot to INVALID_SUBSCRIPTION_ID
    subIdsBySlot.put(0, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
    subIdsBySlot.put(1, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
  }

  /**
   * Home is the inverse of roaming. The access network comes from the packet-switched WWAN
   * registration, or is NETWORK_TYPE_UNKNOWN when the state has no such entry.
   */
  public static void applyServiceState(ServiceState state, CellularQualityBuilder builder) {
    boolean isRoaming = state.getRoaming();
    NetworkRegistrationInfo networkRegInfo = state.getNetworkRegistrationInfo(
        NetworkRegistrationInfo.DOMAIN_PS,
        AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
    builder.setHome(!isRoaming);
    builder.setAccessNetwork(networkRegInfo == null
        ? TelephonyManager.NETWORK_TYPE_UNKNOWN
        : networkRegInfo.getAccessNetworkTechnology());
  }

  /**
   * Maps the platform's 0–4 signal level onto QualityLevel and also stores the raw level, e.g.
   * SIGNAL_STRENGTH_GOOD (3) gives signalQuality MID and signalStrength 3.
   */
  public static void applySignalStrength(SignalStrength strength, CellularQualityBuilder builder) {
    QualityLevel signalQuality;
    switch (strength.getLevel()) {
      case CellSignalStrength.SIGNAL_STRENGTH_NONE_OR_UNKNOWN:
        signalQuality = QualityLevel.UNKNOWN;
        break;
      case CellSignalStrength.SIGNAL_STRENGTH_POOR:
        signalQuality = QualityLevel.BAD;
        break;
      case CellSignalStrength.SIGNAL_STRENGTH_MODERATE:
        signalQuality = QualityLevel.LOW;
        break;
      case CellSignalStrength.SIGNAL_STRENGTH_GOOD:
        signalQuality = QualityLevel.MID;
        break;
      case CellSignalStrength.SIGNAL_STRENGTH_GREAT:
        signalQuality = QualityLevel.HIGH;
        break;
      default:
        signalQuality = QualityLevel.UNKNOWN;
        break;
    }
    builder.setSignalQuality(signalQuality);
    builder.setSignalStrength(strength.getLevel());
  }

  /**
   * Returns INVALID_SUBSCRIPTION_ID when the slot has no active subscription.
   */
  public final int getSubIdForSlot(int activeSlot) {
    SubscriptionInfo subInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(
        activeSlot);
    return subInfo == null? SubscriptionManager.INVALID_SUBSCRIPTION_ID : subInfo.getSubscriptionId();
  }

  /**
   * Invalid ids are skipped. The callback is stored before registration so it can later be found
   * for removal, and its events are delivered on this monitor's executor.
   */
  public final void registerTelephonyCallback2(int subId) {
    Log.d(TAG, "registerTelephonyCallback: " + subId);
    if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      return;
    }
    CellularSignalCallback callback = new CellularSignalCallback(this, subId);
    callbacksBySubId.put(subId, callback);
    telephonyManager
        .createForSubscriptionId(subId)
        .registerTelephonyCallback(executor, callback);
  }

  /**
   * Publishes the default quality, which notifies listeners only if the current quality differs,
   * and clears internetSubId so that no callback's updates count until the next DATA_CONNECTED.
   */
  public final void resetQuality() {
    notifyQualityChanged(CellularQuality.builderWithDefaults().build());
    updateInternetSubId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
  }

  /**
   * The platform throws IllegalArgumentException when the network callback is not registered; that
   * exception is ignored so the rest of the teardown still runs. Quality and listeners are left as
   * they are.
   */
  public final void stop() {
    if (started.compareAndSet(true, false)) {
      try {
        connectivityManager.unregisterNetworkCallback(networkCallback);
      } catch (IllegalArgumentException ignored) {
      }
      unregisterTelephonyCallback2(subIdsBySlot.get(0));
      unregisterTelephonyCallback2(subIdsBySlot.get(1));
      subIdsBySlot.put(0, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
      subIdsBySlot.put(1, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
      subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionsListener);
    }
  }

  /**
   * remove returns null for an id that was never registered or was already removed, and in that
   * case the platform call is skipped.
   */
  public final void unregisterTelephonyCallback2(int subId) {
    Log.d(TAG, "unregisterTelephonyCallback: " + subId);
    if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      return;
    }
    CellularSignalCallback callback = (CellularSignalCallback) callbacksBySubId.remove(subId);
    if (callback != null) {
      telephonyManager.createForSubscriptionId(subId).unregisterTelephonyCallback(callback);
    }
  }

  /**
   * The stored quality is replaced before dispatch. Every listener gets the same object on its own
   * executor, so this method sets no delivery order across listeners.
   */
  public final void notifyQualityChanged(CellularQuality newQuality) {
    if (!newQuality.equals(quality)) {
      quality = newQuality;
      Log.d(TAG, "notifyOnCellularQualityChanged: " + newQuality);
      // Each listener is notified on the executor it was registered with.
      listeners.forEach((key, value) -> ((Executor) value).execute(() -> {
        ((CellularQualityListener) key).onCellularNetworkQualityChanged(newQuality);
      }));
    }
  }

  /**
   * Returns without logging when the id is unchanged.
   */
  public final void updateInternetSubId(int newSubId) {
    if (internetSubId == newSubId) {
      return;
    }
    Log.d(TAG, "updateInternetSubId: " + newSubId);
    internetSubId = newSubId;
  }
}
