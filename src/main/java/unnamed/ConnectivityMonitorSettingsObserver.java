/*
 * Watches device settings through the content resolver and turns each change into an event for the
 * shared connectivity monitor event dispatcher. Three global settings URIs (Wi-Fi on, airplane
 * mode, data roaming) are resolved once in the constructor. Per-subscription URIs, for data
 * roaming and four Wi-Fi calling settings, are added by registerSubscription and dropped by
 * removeInactiveSubscriptions. onChange matches the changed URI first against the global URIs,
 * then against every observed subscription's entries. Each event is stamped with the current time,
 * and a per-subscription event also carries the subscription id as its subtype.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.time.Instant;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Observes settings changes and dispatches the corresponding events to the Connectivity Monitor. */
public final class ConnectivityMonitorSettingsObserver extends ContentObserver {

  public final Context context;

  public final ConnectivityMonitorEventDispatcher eventDispatcher =
      ConnectivityMonitorEventDispatcher.INSTANCE;
  private final WfcAssistanceNotifier wfcAssistanceNotifier = WfcAssistanceNotifier.INSTANCE;
  public final CallEventAdapter callEventAdapter;
  public final SubscriptionChangeListener subscriptionsListener;
  private final CallDropHandler callDropHandler;
  private final TelephonyManager telephonyManager;
  public final SubscriptionManager subscriptionManager;
  private final Map<Integer, Uri> dataRoamingUris;
  private final Map<Integer, Uri> wfcEnabledUris;
  private final Map<Integer, Uri> wfcRoamingEnabledUris;
  private final Map<Integer, Uri> wfcModeUris;
  private final Map<Integer, Uri> wfcRoamingModeUris;
  public final Uri wifiOnUri;
  public final Uri airplaneModeUri;
  public final Uri dataRoamingUri;

  public ConnectivityMonitorSettingsObserver(
      Context context,
      Looper looper,
      CallDropHandler callDropHandler,
      TelephonyManager telephonyManager,
      SubscriptionManager subscriptionManager) {
    // A ContentObserver posts its callbacks to this Handler, so onChange runs on the thread of the
    // looper passed in.
    super(new Handler(looper));
    this.context = context;
    this.callDropHandler = callDropHandler;

    // These three URIs are only resolved here, not registered; onChange compares against them, and
    // each is null-checked there before use.
    this.wifiOnUri = Settings.Global.getUriFor("wifi_on");
    this.airplaneModeUri = Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON);
    this.dataRoamingUri = Settings.Global.getUriFor("data_roaming");
    this.dataRoamingUris = new HashMap<>();
    this.wfcEnabledUris = new HashMap<>();
    this.wfcRoamingEnabledUris = new HashMap<>();
    this.wfcModeUris = new HashMap<>();
    this.wfcRoamingModeUris = new HashMap<>();
    this.telephonyManager = telephonyManager;
    this.subscriptionManager = subscriptionManager;
    // Both helpers are built last, after every other field of this observer has been assigned.
    this.callEventAdapter = new CallEventAdapter(this);
    this.subscriptionsListener = new SubscriptionChangeListener(this);
  }

  /**
   * Returns a fresh union of the keys of all five maps, so an id counts as observed if any one of
   * its URIs was stored. Because it is a copy, removeInactiveSubscriptions can remove map entries
   * while looping over it.
   */
  private Set<Integer> getObservedSubscriptionIds() {
    Set<Integer> observedSubscriptionIds = new HashSet<>();
    observedSubscriptionIds.addAll(dataRoamingUris.keySet());
    observedSubscriptionIds.addAll(wfcEnabledUris.keySet());
    observedSubscriptionIds.addAll(wfcRoamingEnabledUris.keySet());
    observedSubscriptionIds.addAll(wfcModeUris.keySet());
    observedSubscriptionIds.addAll(wfcRoamingModeUris.keySet());
    return observedSubscriptionIds;
  }

  /**
   * Each map is checked on its own, so a repeated call for the same id registers nothing twice,
   * while a map that lacks the id, for example after a failed registration, is tried again. The
   * data roaming key is the global name with the id appended: id 3 gives "data_roaming3". Unlike
   * the Wi-Fi calling entries, this URI is stored whatever registerObserver returns.
   */
  public void registerSubscription(int subscriptionId) {
    if (!dataRoamingUris.containsKey(subscriptionId)) {
      String dataRoamingUriString =
          "data_roaming" + subscriptionId;
      Uri dataRoamingUri = Settings.Global.getUriFor(dataRoamingUriString);
      if (dataRoamingUri != null) {
        registerObserver(dataRoamingUri);
        dataRoamingUris.put(subscriptionId, dataRoamingUri);
      } else {
        Log.w(
            "SettingsObserver",
            "Data Roaming uri for subId " + subscriptionId + " is null");
      }
    }

    if (!wfcEnabledUris.containsKey(subscriptionId)) {
      Uri wfcEnabledUri =
          buildSubscriptionUri(SubscriptionManager.WFC_ENABLED_CONTENT_URI, subscriptionId);
      // Uri.EMPTY means the base URI was null or registration failed; nothing is stored then, so a
      // later call for this id retries.
      if (!wfcEnabledUri.equals(Uri.EMPTY)) {
        wfcEnabledUris.put(subscriptionId, wfcEnabledUri);
      }
    }

    if (!wfcModeUris.containsKey(subscriptionId)) {
      Uri wfcModeUri =
          buildSubscriptionUri(SubscriptionManager.WFC_MODE_CONTENT_URI, subscriptionId);
      if (!wfcModeUri.equals(Uri.EMPTY)) {
        wfcModeUris.put(subscriptionId, wfcModeUri);
      }
    }

    if (!wfcRoamingEnabledUris.containsKey(subscriptionId)) {
      Uri wfcRoamingEnabledUri =
          buildSubscriptionUri(
              SubscriptionManager.WFC_ROAMING_ENABLED_CONTENT_URI, subscriptionId);
      if (!wfcRoamingEnabledUri.equals(Uri.EMPTY)) {
        wfcRoamingEnabledUris.put(subscriptionId, wfcRoamingEnabledUri);
      }
    }

    if (!wfcRoamingModeUris.containsKey(subscriptionId)) {
      Uri wfcRoamingModeUri =
          buildSubscriptionUri(SubscriptionManager.WFC_ROAMING_MODE_CONTENT_URI,
              subscriptionId);
      if (!wfcRoamingModeUri.equals(Uri.EMPTY)) {
        wfcRoamingModeUris.put(subscriptionId, wfcRoamingModeUri);
      }
    }
  }

  /**
   * Appends the id as one path segment, so id 3 adds "/3" to the base URI. The URI is registered
   * before it is returned, and Uri.EMPTY is returned when there is no base URI or the registration
   * throws.
   */
  private Uri buildSubscriptionUri(Uri baseUri, int subscriptionId) {
    Uri uri = Uri.EMPTY;
    if (baseUri == null) {
      return uri;
    }
    uri = Uri.withAppendedPath(baseUri, String.valueOf(subscriptionId));
    if (registerObserver(uri)) {
      return uri;
    }
    return Uri.EMPTY;
  }

  /**
   * Only the map entries are removed; the observer stays registered with the resolver for those
   * URIs. Later changes to them still reach onChange, but they match no map entry, so no event is
   * sent for them.
   */
  public void removeInactiveSubscriptions() {
    for (Integer subscriptionId : getObservedSubscriptionIds()) {
      if (!subscriptionManager.isActiveSubscriptionId(subscriptionId)) {
        dataRoamingUris.remove(subscriptionId);
        wfcEnabledUris.remove(subscriptionId);
        wfcRoamingEnabledUris.remove(subscriptionId);
        wfcModeUris.remove(subscriptionId);
        wfcRoamingModeUris.remove(subscriptionId);
      }
    }
  }

  /**
   * notifyForDescendants is false, so only changes to exactly this URI are reported. The same
   * observer instance is registered for every URI. A RuntimeException from the resolver is logged
   * and turned into a false result instead of being thrown.
   */
  public boolean registerObserver(Uri uri) {
    boolean ret = true;
    try {
      context
          .getContentResolver()
          .registerContentObserver(uri, false, this);
    } catch (RuntimeException e) {
      Log.e(
          "SettingsObserver",
          "Failed to register content observer for " + uri,
          e);
      ret = false;
    }
    return ret;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    // The global checks form one if/else chain, so at most one global event is sent per change;
    // the per-subscription loop below runs in every case.
    if (wifiOnUri != null && uri.equals(wifiOnUri)) {
      // A missing value defaults to 0, and any nonzero value counts as Wi-Fi on.
      int wifiOn =
          Settings.System.getInt(
              context.getContentResolver(),
              "wifi_on",
              0);
      ConnectivityEventsQueryParametersBuilder builder =
          new ConnectivityEventsQueryParametersBuilder(null);
      builder.setEventTimestampMillis(Instant.now().toEpochMilli());
      ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
      eventDispatcher.dispatchSettingChanged(
          metadata,
          DeviceSettingEventType.WIFI_SETTINGS_CHANGED,
          new WifiSettings(wifiOn != 0));
    } else if (airplaneModeUri != null && uri.equals(airplaneModeUri)) {
      int airplaneMode =
          Settings.System.getInt(
              context.getContentResolver(),
              Settings.Global.AIRPLANE_MODE_ON,
              0);
      ConnectivityEventsQueryParametersBuilder builder =
          new ConnectivityEventsQueryParametersBuilder(null);
      builder.setEventTimestampMillis(Instant.now().toEpochMilli());
      ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
      boolean airplaneEnabled = airplaneMode != 0;
      // An airplane mode change is sent twice: first as an idle-state change, then as a setting
      // change carrying the same flag.
      eventDispatcher.dispatchIdleStateChanged(airplaneEnabled);
      eventDispatcher.dispatchSettingChanged(
          metadata,
          DeviceSettingEventType.AIRPLANE_MODE_SETTINGS_CHANGED,
          new AirplaneModeSettings(airplaneEnabled));
    } else if (dataRoamingUri != null && uri.equals(dataRoamingUri)) {
      ConnectivityEventsQueryParametersBuilder builder =
          new ConnectivityEventsQueryParametersBuilder(null);
      builder.setEventTimestampMillis(Instant.now().toEpochMilli());
      ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
      // The global data roaming event reads the default TelephonyManager and marks the event as
      // not tied to a subscription with INVALID_SUBSCRIPTION_ID.
      eventDispatcher.dispatchSettingChanged(
          metadata,
          DeviceSettingEventType.DATA_ROAMING_SETTINGS_CHANGED,
          new DataRoamingSettings(
              telephonyManager.isDataRoamingEnabled(),
              SubscriptionManager.INVALID_SUBSCRIPTION_ID));
    }
    // The five checks for each id are independent ifs with no break, so every id and every map is
    // checked even after a match.
    for (int subscriptionId : getObservedSubscriptionIds()) {
      Uri dataRoamingUri = dataRoamingUris.get(subscriptionId);
      if (dataRoamingUri != null && uri.equals(dataRoamingUri)) {
        ConnectivityEventsQueryParametersBuilder builder =
            new ConnectivityEventsQueryParametersBuilder(null);
        builder.setEventTimestampMillis(Instant.now().toEpochMilli());
        builder.setEventSubtypeId(subscriptionId);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        // This local manager shadows the field: it is scoped to the subscription, so the roaming
        // flag read is that subscription's and not the default one.
        TelephonyManager telephonyManager =
            this.telephonyManager.createForSubscriptionId(subscriptionId);
        eventDispatcher.dispatchSettingChanged(
            metadata,
            DeviceSettingEventType.DATA_ROAMING_SETTINGS_CHANGED,
            new DataRoamingSettings(
                telephonyManager.isDataRoamingEnabled(), subscriptionId));
      }
      Uri wfcEnabledUri = wfcEnabledUris.get(subscriptionId);
      if (wfcEnabledUri != null && uri.equals(wfcEnabledUri)) {
        ConnectivityEventsQueryParametersBuilder builder =
            new ConnectivityEventsQueryParametersBuilder(null);
        builder.setEventTimestampMillis(Instant.now().toEpochMilli());
        builder.setEventSubtypeId(subscriptionId);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        // The new value is read back through callDropHandler for this subscription rather than
        // from the changed URI.
        boolean settingEnabled =
            callDropHandler.isVoWifiSettingEnabled(subscriptionId);
        eventDispatcher.dispatchSettingChanged(
            metadata,
            DeviceSettingEventType.WFC_ENABLED_SETTINGS_CHANGED,
            new WfcSettings(settingEnabled));
        // Only the Wi-Fi calling enabled setting also goes to the assistance notifier, after the
        // event has been dispatched.
        wfcAssistanceNotifier.notifyWfcToggled(subscriptionId, settingEnabled);
      }
      Uri wfcRoamingEnabledUri = wfcRoamingEnabledUris.get(subscriptionId);
      if (wfcRoamingEnabledUri != null && uri.equals(wfcRoamingEnabledUri)) {
        ConnectivityEventsQueryParametersBuilder builder =
            new ConnectivityEventsQueryParametersBuilder(null);
        builder.setEventTimestampMillis(Instant.now().toEpochMilli());
        builder.setEventSubtypeId(subscriptionId);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        boolean settingEnabled =
            callDropHandler.isVoWiFiRoamingEnabled(subscriptionId);
        eventDispatcher.dispatchSettingChanged(
            metadata,
            DeviceSettingEventType.WFC_ENABLED_IN_ROAMING_SETTINGS_CHANGED,
            new WfcRoamingSettings(settingEnabled));
      }
      Uri wfcModeUri = wfcModeUris.get(subscriptionId);
      if (wfcModeUri != null && uri.equals(wfcModeUri)) {
        ConnectivityEventsQueryParametersBuilder builder =
            new ConnectivityEventsQueryParametersBuilder(null);
        builder.setEventTimestampMillis(Instant.now().toEpochMilli());
        builder.setEventSubtypeId(subscriptionId);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        // The mode is passed on as the integer that callDropHandler returns, without mapping.
        int preference = callDropHandler.getVoWifiMode(subscriptionId);
        eventDispatcher.dispatchSettingChanged(
            metadata,
            DeviceSettingEventType.WFC_MODE_SETTINGS_CHANGED,
            new WfcModeSettings(preference));
      }
      Uri wfcRoamingModeUri = wfcRoamingModeUris.get(subscriptionId);
      if (wfcRoamingModeUri != null && uri.equals(wfcRoamingModeUri)) {
        ConnectivityEventsQueryParametersBuilder builder =
            new ConnectivityEventsQueryParametersBuilder(null);
        builder.setEventTimestampMillis(Instant.now().toEpochMilli());
        builder.setEventSubtypeId(subscriptionId);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        int preference = callDropHandler.getVoWifiRoamingMode(subscriptionId);
        eventDispatcher.dispatchSettingChanged(
            metadata,
            DeviceSettingEventType.WFC_MODE_IN_ROAMING_SETTINGS_CHANGED,
            new WfcModeRoamingSettings(preference));
      }
    }
  }
}
