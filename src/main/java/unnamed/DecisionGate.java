/*
 * Holds the connectivity and subscription system services that other engine code reads, along with
 * static helpers used while narrowing a list of insight events. logFilteredInsights compares an
 * original list with a final one and logs the counts and the type of each dropped event.
 * isNoServiceOrRestricted classifies one event by its type code and, for the blocked-by-setting
 * type, by a reason decoded from its payload. filterInsights runs only when the merging flag is on
 * and both of two matching events are present; it then drops active voice outage events and adds
 * the call category to qualifying events, and otherwise returns the input unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.SubscriptionManager;

import j$.util.Collection$_EL;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Applies business rules and filtering logic to connectivity health insights. */
public final class DecisionGate {

  public static final kko logger =
      kko.m(
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate");

  /**
   * Read by the success callback to inspect the active network's transports and capabilities.
   */
  public final ConnectivityManager connectivityManager;
  /**
   * Read by the success callback to decide whether any SIM is active.
   */
  public final SubscriptionManager subscriptionManager;

  public DecisionGate(Context context) {
    this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
  }

  /** Maps each insight category to its healthy insight type. */
  public static final ImmutableMap healthyInsightTypes =
      ImmutableMap.of(
          InsightCategory.INSIGHT_CATEGORY_CALL, InsightType.INSIGHT_TYPE_VOICE_CALL_HEALTH_OK,
          InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA,
              InsightType.INSIGHT_TYPE_MOBILE_DATA_HEALTH_OK);

  /**
   * Whether anything was filtered is decided by size alone, so a final list of the same size but
   * with different members is logged as unfiltered. Dropped events are found with contains on the
   * final list, so an original event equal to one still present is never reported.
   */
  public static final void logFilteredInsights(
      ImmutableList<InsightEvent> originalInsights,
      ImmutableList<InsightEvent> finalInsights,
      String filterModeName) {
    if (originalInsights.size() == finalInsights.size()) {
      logger
          .f()
          .j(
              "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate",
              "logFilteredInsights",
              104,
              "DecisionGate.java")
          .E(
              "[ConnectivityInsight] DecisionGate (%s): No insights filtered. Total: %d",
              filterModeName, finalInsights.size());
      return;
    }

    // The filtered count is original size minus final size; for example, 5 original and 2 final
    // logs 3 filtered.
    logger
        .f()
        .j(
            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate",
            "logFilteredInsights",
            109,
            "DecisionGate.java")
        .M(
            "[ConnectivityInsight] DecisionGate (%s): Filtered %d insights. Original: %d, Final: %d",
            filterModeName,
            originalInsights.size() - finalInsights.size(),
            originalInsights.size(),
            finalInsights.size());
    for (InsightEvent insight : originalInsights) {
      if (!finalInsights.contains(insight)) {
        // Codes with no matching InsightType are logged as UNRECOGNIZED, so name() is never called
        // on null.
        InsightType type = InsightType.forNumber(insight.code);
        if (type == null) {
          type = InsightType.UNRECOGNIZED;
        }
        logger
            .f()
            .j(
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate",
                "logFilteredInsights",
                114,
                "DecisionGate.java")
            .G("[ConnectivityInsight] FILTERED (%s): %s", filterModeName, type.name());
      }
    }
  }

  /**
   * Returns true for the no-service type outright. For the blocked-by-user-setting type it reads
   * the payload only when mode is 101 and otherwise falls back to the default DataSpeedStats. It
   * then decodes the rank and treats a decoded 0 as 1, a value that never matches; only decoded
   * reasons 3 or 6 return true. Every other type returns false.
   */
  public static final boolean isNoServiceOrRestricted(InsightEvent insight) {
    InsightType code1 = InsightType.forNumber(insight.code);
    if (code1 == null) {
      code1 = InsightType.UNRECOGNIZED;
    }
    if (code1 == InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE) {
      return true;
    }
    InsightType code2 = InsightType.forNumber(insight.code);
    if (code2 == null) {
      code2 = InsightType.UNRECOGNIZED;
    }
    if (code2 == InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING) {
      DataSpeedStats thresholds =
          insight.mode == 101
              ? (DataSpeedStats) insight.message
              : DataSpeedStats.DEFAULT_INSTANCE;
      int umbrellaReason = ErrorLogger.decodeValue(thresholds.rank);
      if (umbrellaReason == 0) {
        umbrellaReason = 1;
      }
      return umbrellaReason == 3 || umbrellaReason == 6;
    }
    return false;
  }

  /**
   * When the merging flag is off, or either predicate finds no match, the very same list instance
   * is returned, so callers must not assume they get a copy.
   */
  public final ImmutableList<InsightEvent> filterInsights(ImmutableList<InsightEvent> insights) {
    ImmutableList<InsightEvent> immutableList;
    if (ConnectivityHealthAccessor.INSTANCE.getHealthFlags().isEnableInsightMerging()) {
      Optional<InsightEvent> optional =
          Collection$_EL.stream(insights)
              .filter(new TaggedPredicate(5))
              .findFirst();
      Optional<InsightEvent> optional2 =
          Collection$_EL.stream(insights)
              .filter(new TaggedPredicate(6))
              .findFirst();
      if (optional.isPresent() && optional2.isPresent()) {
        // Drops active voice outage insights and also tags no-service or restricted
        // mobile data insights with the call category.
        kge immutableListBuilder = new kge();
        // Builds a new list in input order. Each kept event is copied into a fresh builder and
        // rebuilt, so the events in the input list are left as they were.
        int i = 0;
        for (int size = insights.size(); i < size; i++) {
          InsightEvent insight = insights.get(i);
          InsightType code = InsightType.forNumber(insight.code);
          if (code == null) {
            code = InsightType.UNRECOGNIZED;
          }
          if (code != InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE) {
            log builder = (log) insight.a(5, null);
            builder.o(insight);
            // Only events that isNoServiceOrRestricted accepts get the call category added to
            // their tags; the other kept events pass through with their content unchanged.
            if (isNoServiceOrRestricted(insight)) {
              InsightCategory healthCategory = InsightCategory.INSIGHT_CATEGORY_CALL;
              if (!builder.b.G()) {
                builder.m();
              }
              InsightEvent insightEvent2 = (InsightEvent) builder.b;
              healthCategory.getClass();
              IntListField tags = insightEvent2.tags;
              if (!tags.c()) {
                insightEvent2.tags = lol.u(tags);
              }
              insightEvent2.tags.g(healthCategory.a());
            }
            immutableListBuilder.i((InsightEvent) builder.j());
          }
        }
        return immutableListBuilder.g();
      } else {
        immutableList = insights;
      }
    } else {
      immutableList = insights;
    }
    return immutableList;
  }
}
