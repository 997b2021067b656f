/*
 * Decides whether a lack of mobile data on one subscription comes from an APN misconfiguration,
 * working from two futures supplied by its generator: the last validated APN setting and the
 * current connection findings. call reads both results and logs the evaluated values. It then
 * applies skip checks in a fixed order: validated metered data, a 2G or 3G access network, a
 * status duration under the configured minimum, and a data fail cause that InsightUtils does not
 * treat as blocking. When none of these applies, it builds one InsightEvent and reports success
 * through the generator's insightReporter. A failed future instead reports failure for every
 * supported type; skipped and failed paths both return the shared empty list.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sub-task for ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.
 */
public final class ActiveNoMobileDataApnMisconfigCheckTask implements Callable {
	/**
	 * Source of insightReporter, insightConfigStore and getSupportedInsightTypes, which are used
	 * only when reporting.
	 */
	public final ActiveNoMobileDataConnectionApnMisconfigInsightGenerator generator;
	public final ListenableFuture apnSettingFuture;
	public final ListenableFuture connectivityFuture;
	public final InsightSession insightConfig;
	public final int subId;
	/**
	 * Start of the whole generation; both report paths send the time between this instant and the
	 * moment of reporting.
	 */
	public final Instant startTime;
	public final InsightQuery request;

	public ActiveNoMobileDataApnMisconfigCheckTask(ActiveNoMobileDataConnectionApnMisconfigInsightGenerator generator, ListenableFuture apnSettingFuture, ListenableFuture connectivityFuture, InsightSession insightConfig, int subId, Instant startTime, InsightQuery request) {
		this.generator = generator;
		this.apnSettingFuture = apnSettingFuture;
		this.connectivityFuture = connectivityFuture;
		this.insightConfig = insightConfig;
		this.subId = subId;
		this.startTime = startTime;
		this.request = request;
	}

	@Override
	public final Object call() {
		ImmutableList empty;
		AccessNetworkType accessNetworkType;
		ApnConfig lastValidatedApnSetting;
		ValidatedApnInfo findings;

		try {
			// Both futures are read before any evaluation, and an ExecutionException from either
			// one abandons the check, so nothing is evaluated with only one of the two results.
			lastValidatedApnSetting = (ApnConfig)FutureUtils2.getDone(apnSettingFuture);
			findings = (ValidatedApnInfo)FutureUtils2.getDone(connectivityFuture);
		} catch (ExecutionException e) {
			ProtoEnums.logFailure(ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atSevere(), "Failed to get last validated APN setting or current internet connection status", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "checkAndGenerateInsight", (char)149, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java", e);
			// A request type of 0 is replaced by 1 before reporting, so a limit that maps to 0 is
			// reported as 1, while one that maps to 3 stays 3.
			int requestType = ProtoEnums.requestTypeForNumber(request.limit);
			// Failure is charged to every supported insight type at once, along with a list built
			// from each type's stored config, because no single type has been chosen when the
			// futures fail.
			generator.insightReporter.reportFailures(requestType == 0 ? 1 : requestType, generator.getSupportedInsightTypes().asList(), InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, (ImmutableList) Collection$_EL.stream(generator.getSupportedInsightTypes()).map(new TaggedFunction(generator.insightConfigStore, 8)).flatMap(new AccumulatorFactory(14)).map(new AccumulatorFactory(15)).collect(ImmutableList.toImmutableList()), Duration.between(startTime, Instant.now()));
			empty = CountedList.EMPTY;
			return empty;
		}

		AccessNetworkType evalAccessNetwork = AccessNetworkType.forNumber(findings.apnType_);
		int failCause = MetricEvent.internetFailCauseFromNumber(findings.lastUpdateIndex);
		// value_ is read as a DataConnectionState only when validationState_ is 6; otherwise the
		// default instance is used, so dataFailCause and the other fields read from it take
		// default values.
		DataFailCause dataFailCause = DataFailCause.forNumber((findings.validationState_ == 6 ? (DataConnectionState) findings.value_ : DataConnectionState.DEFAULT_INSTANCE).dataFailCause);
		ApnSettingType evalApnSettingType = ApnSettingType.forNumber(lastValidatedApnSetting.apnId_);
		// Every enum looked up here falls back to UNRECOGNIZED when its number has no constant,
		// and a fail cause of 0 is logged as 1, so each value in the line has a name.
		ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "checkAndGenerateInsight", 163, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] EVAL: subId=%d, accessNetwork=%s, failCause=%s, dataFailCause=%s, isValidatedSettingDifferent=%s, lastValidatedApnSetting=%s, internetConnectionStatusDuration=%ds (Threshold: minDuration=%ds)", Integer.valueOf(subId), (evalAccessNetwork == null ? AccessNetworkType.UNRECOGNIZED : evalAccessNetwork).name(), MetricEvent.internetFailCauseName(failCause == 0 ? 1 : failCause), (dataFailCause == null ? DataFailCause.UNRECOGNIZED : dataFailCause).name(), Boolean.valueOf((findings.validationState_ == 6 ? (DataConnectionState) findings.value_ : DataConnectionState.DEFAULT_INSTANCE).roaming), (evalApnSettingType == null ? ApnSettingType.UNRECOGNIZED : evalApnSettingType).name(), (findings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : findings.apnInfo).seconds, (insightConfig.state == 114 ? (IntPairMessage2) insightConfig.details : IntPairMessage2.defaultInstance).flags);
		// Skips only when both flags hold; a connection that is validated but unmetered, or
		// metered but unvalidated, goes on to the next checks.
		if (findings.validated && findings.metered_) {
			ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "shouldSkipInsightGeneration", 202, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: mobile data is connected and validated.");
			empty = CountedList.EMPTY;
			return empty;
		}
		// Recomputed from apnType_ with the same UNRECOGNIZED fallback as the log, so an unknown
		// number passes the 2G/3G check.
		accessNetworkType = AccessNetworkType.forNumber(findings.apnType_);
		if (accessNetworkType == null) {
			accessNetworkType = AccessNetworkType.UNRECOGNIZED;
		}
		if (accessNetworkType == AccessNetworkType.ACCESS_NETWORK_2G || accessNetworkType == AccessNetworkType.ACCESS_NETWORK_3G) {
			ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "shouldSkipInsightGeneration", 208, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: APN misconfiguration issues don't apply to 2G/3G networks.");
			empty = CountedList.EMPTY;
			return empty;
		}
		// A strict comparison: 30s against a threshold of 60 skips, while 60 against 60 continues.
		// The threshold is flags from the config details when state is 114, and from the
		// default instance otherwise. A missing apnInfo takes its duration from the default
		// DebounceWindow.
		if ((findings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : findings.apnInfo).seconds < (insightConfig.state == 114 ? (IntPairMessage2) insightConfig.details : IntPairMessage2.defaultInstance).flags) {
			ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "shouldSkipInsightGeneration", 218, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: connection status duration %ds is below threshold %ds.", (findings.apnInfo == null ? DebounceWindow.DEFAULT_INSTANCE : findings.apnInfo).seconds, (insightConfig.state == 114 ? (IntPairMessage2) insightConfig.details : IntPairMessage2.defaultInstance).flags);
			empty = CountedList.EMPTY;
			return empty;
		}

		// Reached only after the earlier skips pass; a fail cause that is not blocking means the
		// missing connection is not put down to the APN.
		if (!InsightUtils.isDataFailCauseBlocking(findings)) {
			ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "checkAndGenerateInsight", 182, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: failure is not APN related.");
			empty = CountedList.EMPTY;
			return empty;
		} else {
			ApnSettingType lastValidatedApnSettingType = ApnSettingType.forNumber(lastValidatedApnSetting.apnId_);
			InsightType insightType;
			// An unknown apnId_ maps to UNRECOGNIZED, which is not UNSPECIFIED, so it yields the
			// recoverable type; only an explicitly unspecified last validated setting gives the
			// not-recoverable one.
			if ((lastValidatedApnSettingType == null ? ApnSettingType.UNRECOGNIZED : lastValidatedApnSettingType) != ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED) {
				insightType = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_RECOVERABLE;
			} else {
				insightType = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_NOT_RECOVERABLE;
			}

			ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionApnMisconfigInsightGenerator", "checkAndGenerateInsight", 195, "ActiveNoMobileDataConnectionApnMisconfigInsightGenerator.java").log("[ConnectivityInsight] GENERATED: %s", insightType.name());
			// The event gets the chosen type's number (bit 1), the mobile data category (bit 2)
			// and a DataSpeedStats message whose errorCount holds subId (bit 0x20), with mode set
			// to 101 alongside the message.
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
			if (!eventBuilder.instance.isMutable()) {
				eventBuilder.copyOnWrite();
			}
			event = (InsightEvent) eventBuilder.instance;
			event.message = (DataSpeedStats) statsBuilder.build();
			event.mode = 101;
			ImmutableList result = ImmutableList.of((InsightEvent) eventBuilder.build());

			int requestType = ProtoEnums.requestTypeForNumber(request.limit);
			// The reported type is read back from the built event rather than taken from
			// insightType, with an unknown number mapped to UNRECOGNIZED; the config's third field
			// and the time elapsed since startTime are reported with it.
			InsightType reportedType = InsightType.forNumber(((InsightEvent) result.get(0)).code);
			generator.insightReporter.reportSuccess(requestType == 0 ? 1 : requestType, reportedType == null ? InsightType.UNRECOGNIZED : reportedType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, insightConfig.third, Duration.between(startTime, Instant.now()));
			return result;
		}
	}
}
