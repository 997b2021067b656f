/*
 * Supports a CBRS network manager service on Android. Whether the service should run is decided in
 * one place from a service-mode flag, a device feature and a platform check. The start, stop and
 * phenotype-update paths all use that decision. Starting goes through a permission check; stopping
 * does not. Carrier checks resolve a subscription to its carrier id and test it against id lists
 * read from feature flags. The carrier config helpers turn nullable bundles into defaults or an
 * empty Optional. Other helpers copy bundled LevelDB assets into app storage, look up MCC/MNC
 * strings by carrier id, and rank entries with a caller-supplied scoring function.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.common.io.ByteStreams;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.RadioAccessSpecifier;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class CbrsUtils {
    public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/cbrs/CbrsUtils");
    public CbrsUtils() {
    }

    /** Writes a debug line under the given tag, on debug builds only. */
    public static void logDebug(String tag, String message) {
        if (DebugConfig.enabled) {
            Log.d(tag, message);
        }
    }

    /**
     * The string is built in order: prefix, elements, optional truncation marker, postfix. For
     * example, with mask 0x2F and two elements, the prefix and postfix are empty, ", " goes
     * between the elements, each element is appended by ErrorLogger.appendElement with no
     * transform, and no "..." follows because bit 8 keeps the limit at -1.
     */
    public static String joinToString(List list, CharSequence separator, Function1 transform, int mask) {
        // bits of mask pick the defaults for separator, prefix, postfix, limit, truncation and transform
        try {
            StringBuilder builder = new StringBuilder();
            String postfix = "";
            builder.append((mask & 2) != 0 ? "" : (CharSequence) null);
            int size = list.size();
            int limit = 0;
            int index = 0;
            int count = 0;
            while (true) {
                int limitValue;
                if ((mask & 8) != 0) {
                    limitValue = -1;
                } else {
                    limitValue = 0;
                }
                if (index >= size) {
                    limit = limitValue;
                    break;
                }
                Object element = list.get(index);
                // count is raised before the test, so a separator goes before every element except
                // the first.
                if (++count > 1) {
                    builder.append(1 != (mask & 1) ? separator : ", ");
                }
                if (limitValue >= 0 && count > 0) {
                    break;
                }
                ErrorLogger.appendElement(builder, element, (mask & 0x20) != 0 ? null : transform);
                index++;
            }
            if (limit >= 0 && count > 0) {
                builder.append((mask & 0x10) != 0 ? "..." : (CharSequence) null);
            }
            builder.append((mask & 4) == 0 ? (CharSequence) null : (CharSequence) postfix);
            return builder.toString();
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught throwable itself, unwrapped, so checked
            // exceptions escape without a throws clause. The throw keyword only satisfies flow
            // analysis, since the call never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies every root asset whose name contains ".leveldb" into the app's files directory under
     * the same name. Mode 0 is private mode without append, so an existing file is replaced. Each
     * asset is read fully into memory first. A listing failure or any copy error is logged and
     * ends the method, so assets after a failed one are skipped.
     */
    public static void copyLevelDbAssets(Context context, AssetManager assetManager) {
        String[] list;
        String str = "SconeLevelDbs";
        try {
            list = assetManager.list("");
        } catch (IOException e) {
            Log.e(str, "Error getting assets from: ", e);
            return;
        }
        for (String assetName : list) {
            if (assetName.contains(".leveldb")) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(assetName);
                    byte[] byteArray;
                    try (InputStream open = assetManager.open(sb.toString())) {
                        byteArray = ByteStreams.toByteArray(open);
                    }
                    try (FileOutputStream openFileOutput = context.openFileOutput(assetName, 0)) {
                        openFileOutput.write(byteArray);
                    }
                } catch (IOException e2) {
                    Log.e(str, "Error moving LevelDB: " + assetName, e2);
                    return;
                }
            }
        }
    }

    /**
     * True only when GeofenceIds.parseLeadingInt gives 0 and GeofenceIds.trailingPart is exactly
     * "monitoringGeofenceRequestId"; the match is case-sensitive.
     */
    public static boolean isGeofenceRequestId(String str) {
        return GeofenceIds.parseLeadingInt(str) == 0 && GeofenceIds.trailingPart(str).equals("monitoringGeofenceRequestId");
    }

    public static void startCbrsServiceIfPermitted(Context context, Intent intent) {
        // 0 is PERMISSION_GRANTED; without the permission the service is not started and only an
        // info line is logged.
        if (PermissionChecker.checkSelfPermission(context, "com.google.android.permission.USE_CBRS_MONITOR") == 0) {
            context.startService(intent);
            return;
        }
        Log.i("SconeCbrsManager", "USE_CBRS_MONITOR permission not granted. Make sure CbrsNetworkMonitor APK is installed.");
    }

    public static void updateCbrsService(Context context) {
        if (shouldRunCbrsService(context)) {
            Intent intent = new Intent(context, CbrsNetworkManagerService.class);
            startCbrsServiceIfPermitted(context, intent);
            return;
        }
        Intent intent2 = new Intent(context, CbrsNetworkManagerService.class);
        context.stopService(intent2);
    }

    /**
     * The version map goes in as a Serializable extra. When the service should not run, the same
     * intent stops it; stopService matches only the component, so the action and extras are
     * ignored then.
     */
    public static final void sendPhenotypeUpdate(Context context, HashMap<String, Integer> hashMap) {
        Intent intent = new Intent(context, CbrsNetworkManagerService.class);
        intent.setAction("com.google.android.apps.scone.cbrs.action.PhenotypeUpdate");
        intent.putExtra("com.google.android.apps.scone.cbrs.leveldbVersions", hashMap);
        if (shouldRunCbrsService(context)) {
            startCbrsServiceIfPermitted(context, intent);
            return;
        }
        context.stopService(intent);
    }

    /**
     * A missing value, a kind other than 1, or a missing range falls back to default instances, so
     * low and mid are never read from null.
     */
    public static double computeWeightedValue(Coordinate scoreFunction, CellProfile cellProfile) {
        ValueHolder value = cellProfile.value;
        if (value == null) {
            value = ValueHolder.DEFAULT_INSTANCE;
        }
        // The payload is cast to RangeConfig only for kind 1, so a payload of another kind is
        // never cast.
        RangeBounds range = (value.type == 1 ? (RangeConfig) value.payload : RangeConfig.DEFAULT_INSTANCE).range;
        double d = (range == null ? RangeBounds.DEFAULT_INSTANCE : range).low;
        ValueHolder value2 = cellProfile.value;
        if (value2 == null) {
            value2 = ValueHolder.DEFAULT_INSTANCE;
        }
        RangeBounds range2 = (value2.type == 1 ? (RangeConfig) value2.payload : RangeConfig.DEFAULT_INSTANCE).range;
        // Repeats the fallbacks above, so low and mid come from one RangeBounds; with no value on
        // the profile, the function gets the default bounds' low and mid.
        return scoreFunction.apply(Coordinate.of(d, (range2 == null ? RangeBounds.DEFAULT_INSTANCE : range2).mid));
    }

    /**
     * Sorts a copy, leaving the caller's list untouched, ascending by the double key
     * LongitudeDistanceFunction derives from scoreFunction. The sort is stable, so ties keep input
     * order. An i of -1 keeps every element. Otherwise at most the first i are handed to the
     * ConsumerDispatcher, so 0 adds nothing. Any other negative i makes Stream.limit throw
     * IllegalArgumentException.
     */
    public static ThresholdList sortAndLimit(int i, Coordinate scoreFunction, List list) {
        MessageBuilder messageBuilder = ThresholdList.DEFAULT_INSTANCE.newBuilder();
        ArrayList sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator$_CC.comparingDouble(new LongitudeDistanceFunction(scoreFunction, 1)));
        if (i == -1) {
            Iterable$_EL.forEach(sorted, new ConsumerDispatcher(messageBuilder, 1));
        } else {
            Stream limit = Collection$_EL.stream(sorted).limit(i);
            limit.forEach(new ConsumerDispatcher(messageBuilder, 1));
        }
        return (ThresholdList) messageBuilder.build();
    }

    /**
     * A mode of 1 runs the service; 0 or any value above 1 never does. In every case
     * PlatformChecks.isSupported must also return true.
     */
    public static final boolean shouldRunCbrsService(Context context) {
        long mode = FeatureFlags4.instance.getFlags().getServiceMode();
        // a negative flag value falls back to the device feature check
        return (mode <= -1L ? !context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE")
                : mode == 1L) && PlatformChecks.isSupported();
    }

    public static int getIntOrDefault(PersistableBundle persistableBundle, String key, int defaultValue) {
        if (persistableBundle != null) {
            return persistableBundle.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * A null outer bundle or no nested bundle under key gives defaultValue.
     */
    public static PersistableBundle getPersistableBundleOrDefault(PersistableBundle persistableBundle, String key, PersistableBundle defaultValue) {
        if (persistableBundle != null) {
            PersistableBundle it = persistableBundle.getPersistableBundle(key);
            if (it != null) {
                return it;
            }
        }
        return defaultValue;
    }

    public static Optional getCarrierConfig(CarrierConfigManager config_manager, int i) {
        return getCarrierConfigWith(config_manager, new IntArgFunction(i, 1));
    }

    /**
     * Returns empty when the manager is null, when the function returns null, or when
     * CarrierConfigManager.isConfigForIdentifiedCarrier rejects the bundle; otherwise it returns
     * the bundle. The function runs at most once.
     */
    public static Optional getCarrierConfigWith(CarrierConfigManager config_manager, Function function) {
        Optional optional = Optional.ofNullable(config_manager);
        CarrierConfigFunction wrapper = new CarrierConfigFunction(function);
        if (optional.isPresent()) {
            Object manager = optional.get();
            optional = Optional.ofNullable((PersistableBundle) wrapper.delegate.apply((CarrierConfigManager) manager));
        }
        return optional.isPresent()
                && !CarrierConfigManager.isConfigForIdentifiedCarrier((PersistableBundle) optional.get())
                ? Optional.empty() : optional;
    }

    public static boolean is4gOpportunisticScanEnabled(PersistableBundle persistableBundle) {
        if (persistableBundle != null) {
            return persistableBundle.getBoolean("enabled_4g_opportunistic_network_scan_bool", false);
        }
        return false;
    }

    /**
     * A null bundle or a missing key gives -18.5.
     */
    public static double getDoubleOrDefault(PersistableBundle persistableBundle, String key) {
        if (persistableBundle != null) {
            return persistableBundle.getDouble(key, -18.5d);
        }
        return -18.5d;
    }

    /**
     * Whether the CBRS data connection of the subscription is watched for PDN rejects: its
     * carrier is listed in the data connection monitoring flag.
     */
    public static boolean isDataConnectionMonitoringEnabled(Context context, int subscriptionId) {
        return CbrsUtils.isCarrierListed(context, subscriptionId, CbrsFlags.dataConnectionMonitoringCarrierIds());
    }

    public CbrsUtils(int unused) {
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

  public static final Uri CARRIER_ID_URI = Uri.parse("content://carrier_id/all");

  /** Gets an ImmutableList of opportunistic carrierIds */
  public static ImmutableList getCarrierIdsForOpportunistic(
      SubscriptionManager subscriptionManager) {
    // The set drops repeated carrier ids, so two opportunistic subscriptions of one carrier give
    // one entry; the list order follows HashSet iteration and is not defined.
    List<SubscriptionInfo> opportunisticSubscriptions = subscriptionManager.getOpportunisticSubscriptions();
    Set ids = new HashSet();
    for (SubscriptionInfo info : opportunisticSubscriptions) {
      ids.add(info.getCarrierId());
    }
    return ImmutableList.copyOf(ids);
  }

  public static ImmutableList getRadioAccessForCarrier(int carrierId) {
    // Carriers outside the NR band flag list get CountedList.EMPTY. Listed carriers get one
    // specifier with access network type 6, band array {48} and no channels.
    if (!FeatureFlags4.INSTANCE.flags().nrBandCarrierIds().carrierIds.contains(carrierId)) return CountedList.EMPTY;
    return ImmutableList.of(new RadioAccessSpecifier(6, new int[]{48}, null));
  }

  /**
   * Returns each mccmnc value for the carrier id in cursor order, repeats included; a null cursor
   * or no rows gives an empty list. operatorId must not be null, since its string form is the
   * selection argument. A RuntimeException while reading, such as getColumnIndexOrThrow finding no
   * mccmnc column, is logged and the values read so far are returned.
   */
  public static ArrayList getMccMncsOfOperatorId(Context context, Integer operatorId) {
    Integer valueOf = operatorId;
    ArrayList mccMnc = new ArrayList();
    Logger5 logger5 = LOGGER;
    LogTag tag = LogLevel2.TAG;
    ((LogRecord) ((LogRecord) logger5.atInfo().with(tag, "CbrsUtils"))
        .at("com/google/android/apps/scone/cbrs/CbrsUtils", "getMccMncsOfOperatorId", 41, "CbrsUtils.java"))
        .log("operatorId: %s", valueOf);
    Cursor cursor = context.getContentResolver().query(CARRIER_ID_URI, null, "carrier_id=?", new String[]{valueOf.toString()}, null);
    try {
      if (cursor != null && cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
          mccMnc.add(cursor.getString(cursor.getColumnIndexOrThrow("mccmnc")));
        }
      }
      if (cursor != null) {
        cursor.close();
      }
    } catch (RuntimeException e) {
      ErrorLogger.report(LOGGER.atWarning().with(tag, "CbrsUtils"), "getMccMncfromOperatorId- ex: ", "com/google/android/apps/scone/cbrs/CbrsUtils", "getMccMncsOfOperatorId", '=', "CbrsUtils.java", e);
    }
    return mccMnc;
  }

  /**
   * Keeps, in the manager's order, only subscriptions passing all three CbrsPredicate filters.
   */
  public static List getOpportunisticSubscriptionsFiltered(SubscriptionManager subscriptionManager) {
    Stream stream = Collection$_EL.stream(subscriptionManager.getOpportunisticSubscriptions());
    Stream filter = stream.filter(new CbrsPredicate(7));
    Stream filter2 = filter.filter(new CbrsPredicate(8));
    Stream filter3 = filter2.filter(new CbrsPredicate(9));
    java.util.stream.Collector collector = ImmutableListCollector.COLLECTOR;
    return (List) filter3.collect(collector);
  }

  public static boolean hasCarrierConfig(int carrierId) {
    return FeatureFlags4.INSTANCE.flags().carrierConfigs().carrierIds.contains(carrierId);
  }

  /**
   * False for subscription id -1, a missing SubscriptionManager, an inactive subscription or
   * carrier id -1. Otherwise it is membership in the allowed-carrier flag list.
   */
  public static boolean isCarrierAllowed(Context context, int subscriptionId) {
    int carrierId;
    if (subscriptionId != -1) {
      SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
      if (subscriptionManager != null) {
        SubscriptionInfo activeSubscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(subscriptionId);
        if (activeSubscriptionInfo != null && (carrierId = activeSubscriptionInfo.getCarrierId()) != -1) {
          return FeatureFlags4.INSTANCE.flags().allowedCarrierIds().carrierIds.contains(carrierId);
        }
      }
    }
    return false;
  }

  /**
   * Whether a PDN reject may hold CBRS off for the subscription: its carrier is listed in the
   * data throttle flag. An unset or inactive subscription gives false.
   */
  public static boolean isThrottleCheckEnabled(Context context, int subscriptionId) {
    return isCarrierListed(context, subscriptionId, CbrsFlags.dataThrottleCarrierIds());
  }

  /**
   * Whether a throttle that may be in force for the subscription should be cleared: true when
   * the subscription's SIM carrier is one whose rejects throttle CBRS.
   */
  public static boolean shouldResetDataThrottle(TelephonyManager telephonyManager, int subscriptionId) {
    if (telephonyManager == null || subscriptionId == -1) {
      return false;
    }
    // The id is the SIM carrier id from a TelephonyManager bound to the subscription, not from
    // active subscription info; an unknown id of -1 gives false.
    int carrierId = telephonyManager.createForSubscriptionId(subscriptionId).getSimCarrierId();
    return carrierId != -1 && CbrsFlags.dataThrottleCarrierIds().carrierIds.contains(carrierId);
  }

  /** True when the active subscription's carrier id is in the list. */
  static boolean isCarrierListed(Context context, int subscriptionId, IdList carriers) {
    if (subscriptionId == -1) {
      return false;
    }
    SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
    if (subscriptionManager == null) {
      return false;
    }
    SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfo(subscriptionId);
    // Carrier id -1 is rejected before the lookup, so an unidentified carrier never matches even
    // if the list holds -1.
    return info != null && info.getCarrierId() != -1 && carriers.carrierIds.contains(info.getCarrierId());
  }
}
