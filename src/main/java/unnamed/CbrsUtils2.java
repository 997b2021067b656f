package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.RadioAccessSpecifier;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class CbrsUtils2 {

  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/cbrs/CbrsUtils");

  /**
   * Carrier id provider; rows are selected by carrier_id.
   */
  public static final Uri CARRIER_ID_URI = Uri.parse("content://carrier_id/all");

  /** Gets an ImmutableList of opportunistic carrierIds */
  public static ImmutableList getCarrierIdsForOpportunistic(
      SubscriptionManager subscriptionManager) {
    List<SubscriptionInfo> opportunisticSubscriptions = subscriptionManager.getOpportunisticSubscriptions();
    Set ids = new HashSet();
    for (SubscriptionInfo info : opportunisticSubscriptions) {
      ids.add(info.getCarrierId());
    }
    return ImmutableList.copyOf(ids);
  }

  /**
   * Carriers on the flag list get one NR specifier for band 48. Others get an empty list, which
   * callers treat as "use the default".
   */
  public static ImmutableList getRadioAccessForCarrier(int carrierId) {
    if (!FeatureFlags4.INSTANCE.flags().nrBandCarrierIds().carrierIds.contains(carrierId)) return CountedList.EMPTY;
    return ImmutableList.of(new RadioAccessSpecifier(6, new int[]{48}, null));
  }

  /**
   * Returns every mccmnc row for the carrier id. A null cursor or no rows gives an empty list, and
   * a RuntimeException (including a missing column) is logged and returns rows read so far.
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
   * Applies three filters in turn and returns an immutable list.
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
   * An unset subscription id (-1), an inactive subscription or an unknown carrier id (-1) all give
   * false.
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
    return info != null && info.getCarrierId() != -1 && carriers.carrierIds.contains(info.getCarrierId());
  }
}
