/*
 * Decides whether a validated APN record for one subscription becomes a mobile-data insight. a
 * reads the issue window, signal level and fail cause from the record and logs them. It then skips
 * when the window is shorter than the configured minimum, when the fail cause is not 4, or when
 * InsightUtils reports a blocking data fail cause. Otherwise it picks a poor-signal or generic
 * insight type and builds one InsightEvent carrying the category, subscription id and issue
 * window. The minimum comes from the session details only when the session state is 111, and from
 * the default StringPairMessage flags otherwise.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Evaluates one ValidatedApnInfo for one subscription. It returns an InsightEvent through ImmutableList.q,
 * or kjg.a when any skip rule applies.
 */
public final class ValidationFailureEvaluator implements jzw {
  /**
   * Session whose details supply the minimum issue duration when its state is 111.
   */
  public final InsightSession config;
  /**
   * Subscription id, logged and written into the event's DataSpeedStats errorCount.
   */
  public final int subscriptionId;

  public ValidationFailureEvaluator(InsightSession insightSession, int i) {
    this.config = insightSession;
    this.subscriptionId = i;
  }

  @Override
  public final Object a(Object obj) {
    ValidatedApnInfo validatedApnInfo = (ValidatedApnInfo) obj;
    // A missing apnInfo falls back to DebounceWindow.a. The same window is logged, compared with the
    // threshold and later stored as endTime.
    DebounceWindow debounceWindow =
        validatedApnInfo.apnInfo == null
            ? DebounceWindow.a
            : validatedApnInfo.apnInfo;
    // value_ is read as a DataConnectionState only when validationState_ is 6; any other state, or
    // a null state_, gives the default ConnectivityDetail.
    ConnectivityDetail connectivityDetail =
        (validatedApnInfo.validationState_ == 6
                ? (DataConnectionState) validatedApnInfo.value_
                : DataConnectionState.DEFAULT_INSTANCE)
            .state_;
    if (connectivityDetail == null) {
      connectivityDetail = ConnectivityDetail.DEFAULT_INSTANCE;
    }
    // Signal numbers with no enum constant become UNRECOGNIZED, which later selects the generic
    // insight type.
    SignalLevel signalLevel = SignalLevel.forNumber(connectivityDetail.signalLevel);
    if (signalLevel == null) {
      signalLevel = SignalLevel.UNRECOGNIZED;
    }
    // An unset fail cause (0) is logged as the first known value.
    int failCause = MetricEvent.internetFailCauseFromNumber(validatedApnInfo.lastUpdateIndex);
    if (failCause == 0) {
      failCause = 1;
    }
    ((kkm) ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.f())
            .j(
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator",
                "checkAndGenerateInsightFindings",
                157,
                "ActiveMobileDataValidationFailureInsightGenerator.java"))
        .N(
            "[ConnectivityInsight] EVAL: subId=%d, failCause=%s, signalStrength=%s, issueDuration=%ds"
                + " (Threshold: minDuration=%ds)",
            Integer.valueOf(this.subscriptionId),
            MetricEvent.internetFailCauseName(failCause),
            signalLevel.name(),
            debounceWindow.seconds,
            (this.config.state == 111
                    ? (StringPairMessage) this.config.details
                    : StringPairMessage.defaultInstance)
                .flags);
    // Reads the same window again; apnInfo is not changed in between, so this equals
    // debounceWindow.
    DebounceWindow debounceWindow2 =
        validatedApnInfo.apnInfo == null
            ? DebounceWindow.a
            : validatedApnInfo.apnInfo;
    // Skips when the issue is shorter than the threshold: 30 s against a 60 s minimum is skipped,
    // while exactly 60 s goes on because the comparison is strict.
    if (debounceWindow2.seconds
        < (this.config.state == 111
                ? (StringPairMessage) this.config.details
                : StringPairMessage.defaultInstance)
            .flags) {
      kkm j =
          (kkm)
              ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.f())
                  .j(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator",
                      "shouldSkipInsightGeneration",
                      185,
                      "ActiveMobileDataValidationFailureInsightGenerator.java");
      DebounceWindow debounceWindow3 =
          validatedApnInfo.apnInfo == null
              ? DebounceWindow.a
              : validatedApnInfo.apnInfo;
      j.B(
          "[ConnectivityInsight] SKIPPED: issue duration %ds is below threshold %ds.",
          debounceWindow3.seconds,
          (this.config.state == 111
                  ? (StringPairMessage) this.config.details
                  : StringPairMessage.defaultInstance)
              .flags);
    } else {
      // Recomputes the fail cause with the same 0-to-1 mapping as failCause, so the two values
      // agree.
      int mapRatCode = MetricEvent.internetFailCauseFromNumber(validatedApnInfo.lastUpdateIndex);
      if (mapRatCode == 0) {
        mapRatCode = 1;
      }
      // Only fail cause 4 goes on; an unset cause was turned into 1 and is skipped here.
      if (mapRatCode != 4) {
        ((kkm)
                ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.f())
                    .j(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator",
                        "shouldSkipInsightGeneration",
                        194,
                        "ActiveMobileDataValidationFailureInsightGenerator.java"))
            .s("[ConnectivityInsight] SKIPPED: fail cause is not validation failure.");
      } else if (InsightUtils.isDataFailCauseBlocking(validatedApnInfo)) {
        ((kkm)
                ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.f())
                    .j(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator",
                        "shouldSkipInsightGeneration",
                        199,
                        "ActiveMobileDataValidationFailureInsightGenerator.java"))
            .s("[ConnectivityInsight] SKIPPED: data fail cause is APN related.");
      } else {
        // POOR and UNKNOWN signal both select the poor-signal type; every other level,
        // UNRECOGNIZED included, selects the generic type.
        InsightType insightType =
            (signalLevel == SignalLevel.SIGNAL_LEVEL_POOR
                    || signalLevel == SignalLevel.SIGNAL_LEVEL_UNKNOWN)
                ? InsightType.INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL
                : InsightType.INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_GENERIC_FAILURE;
        ((kkm)
                ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.f())
                    .j(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator",
                        "checkAndGenerateInsightFindings",
                        176,
                        "ActiveMobileDataValidationFailureInsightGenerator.java"))
            .v("[ConnectivityInsight] GENERATED: %s", insightType.name());
        // Builds the event in steps: set the type code and category, then build a nested
        // DataSpeedStats and attach it as message.
        InsightEvent insightEvent = InsightEvent.DEFAULT_INSTANCE;
        log protoBuilder = insightEvent.p();
        if (!protoBuilder.b.G()) {
          protoBuilder.m();
        }
        InsightEvent insightEvent2 = (InsightEvent) protoBuilder.b;
        insightEvent2.code = insightType.getNumber();
        // Each field that is set also ORs its own bit into kind: 1 for code and 2 for the category
        // stored in retries.
        insightEvent2.kind |= 1;
        InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
        if (!protoBuilder.b.G()) {
          protoBuilder.m();
        }
        InsightEvent insightEvent3 = (InsightEvent) protoBuilder.b;
        insightEvent3.retries = insightCategory.getNumber();
        insightEvent3.kind |= 2;
        DataSpeedStats dataSpeedStats = DataSpeedStats.DEFAULT_INSTANCE;
        log protoBuilder2 = dataSpeedStats.p();
        int i = this.subscriptionId;
        if (!protoBuilder2.b.G()) {
          protoBuilder2.m();
        }
        DataSpeedStats dataSpeedStats2 = (DataSpeedStats) protoBuilder2.b;
        // count gains bit 32 for errorCount and bit 2 for endTime; errorCount holds the
        // subscription id rather than an error tally.
        dataSpeedStats2.count |= 32;
        dataSpeedStats2.errorCount = i;
        if (!protoBuilder2.b.G()) {
          protoBuilder2.m();
        }
        DataSpeedStats dataSpeedStats3 = (DataSpeedStats) protoBuilder2.b;
        // getClass() acts as a null check, so a null window would throw NullPointerException
        // before it is stored.
        debounceWindow.getClass();
        dataSpeedStats3.endTime = debounceWindow;
        dataSpeedStats3.count |= 2;
        if (!protoBuilder.b.G()) {
          protoBuilder.m();
        }
        InsightEvent insightEvent4 = (InsightEvent) protoBuilder.b;
        DataSpeedStats dataSpeedStats4 = (DataSpeedStats) protoBuilder2.j();
        dataSpeedStats4.getClass();
        insightEvent4.message = dataSpeedStats4;
        insightEvent4.mode = 101;
        // A record that passes every check yields exactly one event.
        return ImmutableList.of((InsightEvent) protoBuilder.j());
      }
    }
    // Every skip path ends here after logging its reason.
    return kjg.a;
  }
}
