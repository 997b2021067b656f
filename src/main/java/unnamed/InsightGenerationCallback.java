/*
 * Receives the outcome of asynchronous insight generation on behalf of the orchestrator. A failure
 * is passed straight to the orchestrator. A successful list is sorted and then filtered: against a
 * category set derived from the events themselves, by Wi-Fi state for one request size, and by SIM
 * presence. Depending on the request it is then kept whole, emptied, or cut to the first event per
 * category. The survivors form a filter set whose health status comes from the importance
 * configured for the first event; that set is logged, written to a content provider, recorded as a
 * successful call and sent to the listener, with a failure reported if a RemoteException escapes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Holds four values that are fixed at creation; a and b only read them.
 */
public final class InsightGenerationCallback implements kvr {
  final Instant startTime;
  final InsightResultListener listener;
  final InsightPage request;
  final InsightEngineOrchestrator orchestrator;

  public InsightGenerationCallback(
      InsightEngineOrchestrator orchestrator,
      InsightPage request,
      InsightResultListener listener,
      Instant startTime) {
    this.request = request;
    this.listener = listener;
    this.startTime = startTime;
    this.orchestrator = orchestrator;
  }

  /**
   * Hands every failure to the orchestrator with the same request, listener and start time, so
   * failure handling and timing stay in one place.
   */
  @Override
  public final void a(Throwable th) {
    InsightPage request = this.request;
    InsightResultListener listener = this.listener;
    this.orchestrator.handleGenerationFailure(th, request, listener, this.startTime);
  }

  /**
   * Assumes the success value is a list of InsightEvent. The cast is unchecked, so a different
   * element type would only fail later, when elements are read.
   */
  @Override
  public final void b(Object obj) {
    ImmutableList<InsightEvent> list = (ImmutableList<InsightEvent>) obj;
    InsightEngineOrchestrator orchestrator = this.orchestrator;
    InsightPage pageRequest = this.request;
    InsightResultListener resultListener = this.listener;
    Instant instant = this.startTime;

    try {
      ImmutableList<InsightEvent> immutableList;
      ImmutableList<InsightEvent> immutableList2;
      DecisionGate decisionGate;
      InsightFilterSet insightFilterSet;

      ThermalStatsReporter reporter = orchestrator.reporter;
      // Sorts ascending by the key from TaggedFunction(reporter, 3), then in reverse order by the
      // key from TaggedFunction(reporter, 4). sortedCopyOf leaves the input untouched. The
      // per-category step later keeps the first event it sees, so this order decides which event
      // wins.
      java.util.Comparator comparator =
          Comparator$_EL.thenComparing(
              Comparator$_CC.comparing(new TaggedFunction(reporter, 3)),
              new TaggedFunction(reporter, 4),
              Comparator$_CC.reverseOrder());
      ImmutableList<InsightEvent> sortedList = ImmutableList.sortedCopyOf(comparator, list);
      decisionGate = orchestrator.sink;
      // Collects a set from the events that pass TaggedPredicate(3), flattening each event into
      // several values, then maps and filters that set a second time. Events are filtered against
      // the result only when that second set is non-empty.
      ImmutableSet categoriesToExclude =
          (ImmutableSet)
              Collection$_EL.stream(sortedList)
                  .filter(new TaggedPredicate(3))
                  .flatMap(new AccumulatorFactory(3))
                  .collect(kep.b);
      ImmutableSet explicitlyEnabledCategories =
          (ImmutableSet)
              Collection$_EL.stream(categoriesToExclude)
                  .map(new AccumulatorFactory(4))
                  .filter(new TaggedPredicate(4))
                  .collect(kep.b);
      if (explicitlyEnabledCategories.isEmpty()) {
        immutableList2 = sortedList;
      } else {
        ImmutableList<InsightEvent> immutableList3 =
            (ImmutableList<InsightEvent>)
                Collection$_EL.stream(sortedList)
                    .filter(new PredicateHolder(explicitlyEnabledCategories, 9))
                    .collect(kep.a);
        immutableList2 = immutableList3;
      }
      // The Wi-Fi check runs only when the request's decoded size equals 3; any other value,
      // including 0, skips it.
      int pageNumber = ErrorLogger.decodeValue(pageRequest.size);
      if (pageNumber != 0 && pageNumber == 3) {
        boolean isWifiConnected;
        boolean isValidated;
        ConnectivityManager connectivityManager = decisionGate.connectivityManager;
        NetworkCapabilities networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // hasTransport(1) tests for Wi-Fi transport and hasCapability(16) tests for a validated
        // network. A null capabilities object makes both flags false.
        if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
          isWifiConnected = true;
        } else {
          isWifiConnected = false;
        }
        if (networkCapabilities != null
            && networkCapabilities.hasCapability(16)) {
          isValidated = true;
        } else {
          isValidated = false;
        }
        DecisionGate.logger
            .f()
            .j(
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate",
                "filterMobileDataInsightsIfDefaultRatNotCellular",
                199,
                "DecisionGate.java")
            .K(
                "isWifiConnected: %s, isValidated: %s",
                isWifiConnected, isValidated);
        // Only a validated Wi-Fi network triggers the TaggedPredicate(7) filter; unvalidated Wi-Fi
        // keeps every event.
        if (isWifiConnected && isValidated) {
          immutableList2 =
              (ImmutableList<InsightEvent>)
                  Collection$_EL.stream(immutableList2)
                      .filter(new TaggedPredicate(7))
                      .collect(kep.a);
        }
      }
      List<SubscriptionInfo> activeSubscriptionInfoList =
          decisionGate.subscriptionManager.getActiveSubscriptionInfoList();
      // A null list is handled like an empty one, so having no active subscription removes events
      // through TaggedPredicate(8).
      if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
        DecisionGate.logger
            .f()
            .j(
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/DecisionGate",
                "filterInsightsIfSimDisabled",
                125,
                "DecisionGate.java")
            .s("[ConnectivityInsight] No active SIMs found, filtering mobile data insights.");
        immutableList2 =
            (ImmutableList<InsightEvent>)
                Collection$_EL.stream(immutableList2)
                    .filter(new TaggedPredicate(8))
                    .collect(kep.a);
      }
      // The mode comes from decodeLevel of total. A level of 4 keeps every remaining event.
      // Otherwise, a set page bit 2 with any level other than 3 yields an empty list. All
      // remaining cases keep one event per category.
      int pageType = pageRequest.total;
      int pageNumberRaw = ErrorLogger.decodeLevel(pageType);
      if (pageNumberRaw != 0 && pageNumberRaw == 4) {
        // Compares against sortedList, so the log counts removals from all earlier filters but not
        // removals made by filterInsights, which runs afterwards.
        DecisionGate.logFilteredInsights(sortedList, immutableList2, "AllInsightsMode");
        ImmutableList<InsightEvent> filteredInsights =
            decisionGate.filterInsights(immutableList2);
        immutableList = filteredInsights;
      } else if (!((pageNumber = ErrorLogger.decodeLevel(pageType)) != 0 && pageNumber == 3)
          && (pageRequest.page & 2) != 0) {
        // No insights are reported in this case.
        immutableList = kjg.a;
      } else {
        // LinkedHashMap keeps categories in first-insertion order, and putIfAbsent keeps the first
        // event for each category. For example, with sorted events A then B both in category X, X
        // maps to A. An event that comes first in two categories appears twice among the values,
        // which is why distinct is applied.
        LinkedHashMap hashMap = new LinkedHashMap();
        int i = 0;
        for (int size = immutableList2.size(); i < size; ) {
          InsightEvent insightEvent = immutableList2.get(i);
          InsightType code = InsightType.forNumber(insightEvent.code);
          if (code == null) {
            code = InsightType.UNRECOGNIZED;
          }
          Iterator it = InsightRegistry.lookup(code).preferences.categories.iterator();
          while (it.hasNext()) {
            Map$_EL.putIfAbsent(hashMap, (InsightCategory) it.next(), insightEvent);
          }
          i++;
        }
        ImmutableList<InsightEvent> topInsightsPerCategory =
            (ImmutableList<InsightEvent>)
                Collection$_EL.stream(hashMap.values())
                    .distinct()
                    .collect(kep.a);
        DecisionGate.logFilteredInsights(
            sortedList, topInsightsPerCategory, "TopInsightPerCategoryMode");
        ImmutableList<InsightEvent> filteredCategoryInsights =
            decisionGate.filterInsights(topInsightsPerCategory);
        immutableList = filteredCategoryInsights;
      }
      // The builder is created before the status is known; the status is written to the same
      // builder later, so the insights and the status end up in one message.
      log createBuilder = InsightFilterSet.DEFAULT_INSTANCE.p();
      if (!createBuilder.b.G()) {
        createBuilder.m();
      }
      InsightFilterSet insightFilterSet2 = (InsightFilterSet) createBuilder.b;
      low protoList = insightFilterSet2.filters;
      if (!protoList.c()) {
        insightFilterSet2.filters = lol.w(protoList);
      }
      lmv.d(immutableList, insightFilterSet2.filters);
      // Overall health status: 3 = good, 4 = fair, 5 = poor.
      int insightHealthStatus;
      // An empty result counts as good. Otherwise only the first event matters: the config for its
      // type, or the default session when none is found, supplies an importance. Ordinal 1 or 2
      // gives 5, ordinal 3 gives 4, and any other ordinal, including 0, gives 3.
      if (immutableList.isEmpty()) {
        insightHealthStatus = 3;
      } else {
        InsightEvent insightEvent2 = immutableList.get(0);
        InsightConfigLoaderImpl configStore = orchestrator.settings;
        InsightType code2 = InsightType.forNumber(insightEvent2.code);
        Object obj2;
        if (code2 != null) {
          obj2 = code2;
        } else {
          obj2 = InsightType.UNRECOGNIZED;
        }
        Optional findConfig =
            configStore.findConfig((InsightType) obj2);
        Object orDefault;
        if (true == findConfig.isPresent()) {
          orDefault = findConfig.get();
        } else {
          orDefault = InsightSession.DEFAULT_INSTANCE;
        }
        ImportanceLevel forNumber =
            ImportanceLevel.forNumber(
                ((InsightSession) orDefault).second);
        if (forNumber == null) {
          forNumber = ImportanceLevel.UNRECOGNIZED;
        }
        int ordinal = forNumber.ordinal();
        if (ordinal != 1 && ordinal != 2) {
          insightHealthStatus = ordinal != 3 ? 3 : 4;
        } else {
          insightHealthStatus = 5;
        }
      }
      if (!createBuilder.b.G()) {
        createBuilder.m();
      }
      insightFilterSet = (InsightFilterSet) createBuilder.b;
      // The status is stored in encoded form, and bit 1 of startIndex is set alongside it.
      insightFilterSet.endIndex = ErrorLogger.encodeStatus(insightHealthStatus);
      insightFilterSet.startIndex |= 1;
      InsightFilterSet insightFilterSet3 = (InsightFilterSet) createBuilder.j();
      kkm labelLogger2 =
          InsightEngineOrchestrator.logger
              .f()
              .j(
                  "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl",
                  "handleGenerationSuccess",
                  105,
                  "InsightEngineOrchestratorImpl.java");
      // Decodes the stored value again for the log; 0 and any value outside 2 to 5 print
      // UNRECOGNIZED.
      int overallStatus = ErrorLogger.decodeStatus(insightFilterSet3.endIndex);
      String statusName;
      if (overallStatus != 0) {
        if (overallStatus == 2) {
          statusName = "OVERALL_HEALTH_STATUS_UNSPECIFIED";
        } else if (overallStatus == 3) {
          statusName = "OVERALL_HEALTH_STATUS_GOOD";
        } else if (overallStatus == 4) {
          statusName = "OVERALL_HEALTH_STATUS_FAIR";
        } else if (overallStatus == 5) {
          statusName = "OVERALL_HEALTH_STATUS_POOR";
        } else {
          statusName = "UNRECOGNIZED";
        }
      } else {
        statusName = "UNRECOGNIZED";
      }
      labelLogger2.L(
          "[ConnectivityInsight] REPORT: OverallStatus=%s, InsightsCount=%d (%s)",
          statusName,
          insightFilterSet3.filters.size(),
          Collection$_EL.stream(insightFilterSet3.filters)
              .map(new AccumulatorFactory(5))
              .collect(Collectors.joining(", ")));
      ThermalStatsReporter reporter3 = orchestrator.analytics;
      log createBuilder3 = InsightReportEvent.DEFAULT_INSTANCE.p();
      if (!createBuilder3.b.G()) {
        createBuilder3.m();
      }
      InsightReportEvent insightReportEvent2 = (InsightReportEvent) createBuilder3.b;
      insightFilterSet3.getClass();
      insightReportEvent2.report = insightFilterSet3;
      insightReportEvent2.bits |= 1;
      InsightReportEvent insightReportEvent3 = (InsightReportEvent) createBuilder3.j();
      // Wraps the report in a TelephonyMetrics message holding the current epoch milliseconds, a
      // count of 1 and the insights-log change type, and sets the presence bit for each field.
      loi createBuilder4 = (loi) TelephonyMetrics.DEFAULT_INSTANCE.p();
      long epochMilli = Instant.now().toEpochMilli();
      if (!createBuilder4.b.G()) {
        createBuilder4.m();
      }
      TelephonyMetrics serviceStateEvent2 = (TelephonyMetrics) createBuilder4.b;
      serviceStateEvent2.durationMillis = epochMilli;
      serviceStateEvent2.bitField0 |=
          2;
      if (!createBuilder4.b.G()) {
        createBuilder4.m();
      }
      TelephonyMetrics serviceStateEvent3 = (TelephonyMetrics) createBuilder4.b;
      serviceStateEvent3.eventCount = 1;
      serviceStateEvent3.bitField0 |= 4;
      ServiceStateChangeType connectivityHealthInsightsLog =
          ServiceStateChangeType.CONNECTIVITY_HEALTH_INSIGHTS_LOG;
      if (!createBuilder4.b.G()) {
        createBuilder4.m();
      }
      TelephonyMetrics serviceStateEvent4 = (TelephonyMetrics) createBuilder4.b;
      serviceStateEvent4.errorCount =
          connectivityHealthInsightsLog.number;
      serviceStateEvent4.bitField0 |= 8;
      createBuilder4.bf(InsightReportEvent.REPORT_FIELD, insightReportEvent3);
      TelephonyMetrics serviceStateEvent5 = (TelephonyMetrics) createBuilder4.j();
      ContentValues contentValues = new ContentValues();
      // A RuntimeException from this write is logged and swallowed, so a failed write still lets
      // the report reach the listener.
      try {
        contentValues.put("", serviceStateEvent5.j());
        ((Context) reporter3.service).getContentResolver().insert(
                ConnectivityEventsContract.CONTENT_URI, contentValues);
      } catch (RuntimeException e) {
        Log.e(
            "InsightNimbusWriter",
            "Failed to persist connectivity health report:".concat(
                String.valueOf(e.getMessage())));
      }
      ThermalStatsReporter reporter4 = orchestrator.metrics;
      // A decoded size of 0 is replaced by 1 before it is mapped to a source; the failure path
      // below uses the same default.
      int pageNumberRawFinal = ErrorLogger.decodeValue(pageRequest.size);
      int safePageNumberFinal = pageNumberRawFinal != 0 ? pageNumberRawFinal : 1;
      // Measured from the start time given at construction, so the duration covers generation as
      // well as this post-processing.
      Duration duration = Duration.between(instant, Instant.now());
      ImmutableList immutableList4 =
          (ImmutableList)
              Collection$_EL.stream(insightFilterSet3.filters).map(new AccumulatorFactory(6)).collect(kep.a);
      ((ConnectivityHealthLogger) reporter4.service)
          .logInsightApiCall(
              ThermalStatsReporter.toConnectivitySource(safePageNumberFinal),
              immutableList4,
              duration,
              ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_SUCCESS,
              ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_UNKNOWN);
      // Success metrics are already recorded by this point, so a RemoteException here results in a
      // failure report as well.
      resultListener.onSuccess(insightFilterSet3.j());
      return;
    } catch (RemoteException e2) {
      ErrorLogger.logWithCause(
          InsightEngineOrchestrator.logger
              .h(),
          "Failed to call onSuccess",
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl",
          "handleGenerationSuccess",
          'y',
          "InsightEngineOrchestratorImpl.java",
          e2);
    }
    // Reached only after a RemoteException was caught, because a successful delivery returns
    // earlier. Reports a failure with code 3, using the same size default as above.
    ThermalStatsReporter reporter5 = orchestrator.metrics;
    int pageNumberRawFallback = ErrorLogger.decodeValue(pageRequest.size);
    int safePageNumberFallback =
        pageNumberRawFallback != 0 ? pageNumberRawFallback : 1;
    reporter5.reportFailure(
        safePageNumberFallback,
        Duration.between(instant, Instant.now()),
        3);
  }
}
