/*
 * Turns one set of connection status findings for a subscription into either a single
 * no-mobile-data insight event or the shared empty list. apply unwraps the duration, signal level
 * and data fail cause, using default or UNRECOGNIZED fallbacks, and logs them together with the
 * configured minimum duration. It skips when the issue is shorter than that minimum, or when the
 * fail cause is none, unknown or blocking according to InsightUtils. Findings that remain are
 * classified by signal level, and the event records the type, the mobile data category, the
 * subscription id and the issue duration. Unlike the APN misconfiguration task, it reports nothing
 * itself and only returns the list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Function performing the insight analysis for ActiveNoMobileDataConnectionInsightGenerator.
 */
public final class ActiveNoMobileDataConnectionFindingsFunction implements Function2 {
	/**
	 * Its details are read as an InsightSummary only when state is 113; count there is the minimum
	 * compared with the issue duration's seconds.
	 */
	public final InsightSession insightConfig;
	public final int subId;

	public ActiveNoMobileDataConnectionFindingsFunction(InsightSession insightConfig, int subId) {
		this.insightConfig = insightConfig;
		this.subId = subId;
	}

	@Override
	public final Object apply(Object o) {
			ValidatedApnInfo connectionStatusFindings = (ValidatedApnInfo) o;
			// A missing apnInfo falls back to the default DebounceWindow, and this same object is
			// later stored as the event's endTime.
			DebounceWindow duration = connectionStatusFindings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : connectionStatusFindings.apnInfo;
			// value_ counts as a DataConnectionState only when validationState_ is 6; a missing
			// state_ then falls back to the default ConnectivityDetail before its signal level is
			// read.
			ConnectivityDetail connectivityDetail = (connectionStatusFindings.validationState_ == 6 ? (DataConnectionState) connectionStatusFindings.value_ : DataConnectionState.DEFAULT_INSTANCE).state_;
			SignalLevel signalLevel = SignalLevel.forNumber((connectivityDetail == null ? ConnectivityDetail.DEFAULT_INSTANCE : connectivityDetail).signalLevel);
			if (signalLevel == null) {
				signalLevel = SignalLevel.UNRECOGNIZED;
			}
			DataFailCause dataFailCause = DataFailCause.forNumber((connectionStatusFindings.validationState_ == 6 ? (DataConnectionState) connectionStatusFindings.value_ : DataConnectionState.DEFAULT_INSTANCE).dataFailCause);
			if (dataFailCause == null) {
				dataFailCause = DataFailCause.UNRECOGNIZED;
			}

			ActiveNoMobileDataConnectionInsightGenerator.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "checkAndGenerateInsightFindings", 152, "ActiveNoMobileDataConnectionInsightGenerator.java").log("[ConnectivityInsight] EVAL: subId=%d, failCause=%s, signalStrength=%s, issueDuration=%ds (Threshold: minDuration=%ds)", Integer.valueOf(subId), dataFailCause.name(), signalLevel.name(), duration.seconds, (insightConfig.state == 113 ? (InsightSummary) insightConfig.details : InsightSummary.DEFAULT_INSTANCE).count);
			// Strict comparison: 30 seconds against a minimum of 60 skips, while exactly 60 goes
			// on to the fail cause check.
			if ((connectionStatusFindings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : connectionStatusFindings.apnInfo).seconds < (insightConfig.state == 113 ? (InsightSummary) insightConfig.details : InsightSummary.DEFAULT_INSTANCE).count) {
				ActiveNoMobileDataConnectionInsightGenerator.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "shouldSkipInsightGeneration", 180, "ActiveNoMobileDataConnectionInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: issue duration %ds is below threshold %ds.", (connectionStatusFindings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : connectionStatusFindings.apnInfo).seconds, (insightConfig.state == 113 ? (InsightSummary) insightConfig.details : InsightSummary.DEFAULT_INSTANCE).count);
			} else if (dataFailCause == DataFailCause.DATA_FAIL_CAUSE_NONE || dataFailCause == DataFailCause.DATA_FAIL_CAUSE_UNKNOWN || InsightUtils.isDataFailCauseBlocking(connectionStatusFindings)) {
				ActiveNoMobileDataConnectionInsightGenerator.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "shouldSkipInsightGeneration", 194, "ActiveNoMobileDataConnectionInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: data fail cause is none or APN related.");
			} else {
				InsightType insightType;
				// POOR and UNKNOWN signal both count as poor signal; any other level, including an
				// UNRECOGNIZED number, gives the generic failure type.
				if (signalLevel != SignalLevel.SIGNAL_LEVEL_POOR && signalLevel != SignalLevel.SIGNAL_LEVEL_UNKNOWN) {
					insightType = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_GENERIC_FAILURE;
				} else {
					insightType = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL;
				}

				ActiveNoMobileDataConnectionInsightGenerator.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "checkAndGenerateInsightFindings", 171, "ActiveNoMobileDataConnectionInsightGenerator.java").log("[ConnectivityInsight] GENERATED: %s", insightType.name());
				// Same event layout as the APN misconfiguration task, plus endTime set to the
				// issue duration under bit 2; each mutation reads instance again after the
				// copyOnWrite check.
				ProtoBuilder eventBuilder = InsightEvent.DEFAULT_INSTANCE.createBuilder();
				if (!eventBuilder.instance.isMutable()) {
					eventBuilder.copyOnWrite();
				}
				InsightEvent event = (InsightEvent) eventBuilder.instance;
				event.code = insightType.getNumber();
				event.bitField0 |= 1;
				InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
				if (!eventBuilder.instance.isMutable()) {
					eventBuilder.copyOnWrite();
				}
				event = (InsightEvent) eventBuilder.instance;
				event.kind = category.getNumber();
				event.bitField0 |= 2;
				ProtoBuilder statsBuilder = DataSpeedStats.DEFAULT_INSTANCE.createBuilder();
				if (!statsBuilder.instance.isMutable()) {
					statsBuilder.copyOnWrite();
				}
				DataSpeedStats stats = (DataSpeedStats) statsBuilder.instance;
				stats.bitField0 |= 0x20;
				stats.errorCount = subId;
				if (!statsBuilder.instance.isMutable()) {
					statsBuilder.copyOnWrite();
				}
				stats = (DataSpeedStats) statsBuilder.instance;
				stats.endTime = duration;
				stats.bitField0 |= 2;
				if (!eventBuilder.instance.isMutable()) {
					eventBuilder.copyOnWrite();
				}
				event = (InsightEvent) eventBuilder.instance;
				event.message = (DataSpeedStats) statsBuilder.build();
				event.mode = 101;

				return ImmutableList.of((InsightEvent) eventBuilder.build());
			}

			// Both skip branches fall through to here after logging, so they return the shared
			// empty list.
			return CountedList.EMPTY;
	}
}
