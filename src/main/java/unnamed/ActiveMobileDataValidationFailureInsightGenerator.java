/*
 * Produces mobile-data validation-failure insights for the default subscription by asking
 * settingsClient for a report and passing the result through an asynchronous chain on the injected
 * executor. generateInsights first takes the first insight config the config store yields for the
 * two enabled types, then the default subscription id, and returns an already-completed empty list
 * when either is missing. Otherwise it builds an ApnSettingsSnapshot query that carries the
 * subscription id. The start instant, config and subId then travel into the later stages for
 * evaluation, duration recording and failure handling. getSupportedInsightTypes narrows the same
 * two types with a predicate over this generator.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

/**
 * Network insight generator for validation failure that indicates a mobile data connection is
 * established, but cannot reach the internet due to some issues. The issues are categorized by root
 * causes and the corresponding insight types are:
 *
 * <p>* {@link InsightType#INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL}
 * * {@link InsightType#INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_GENERIC_FAILURE}
 */
public final class ActiveMobileDataValidationFailureInsightGenerator implements InsightGenerator {
	/**
	 * Fixed candidate set shared by both methods; getSupportedInsightTypes and the config lookup
	 * only filter it, so neither can yield a type outside these two.
	 */
	private static final ImmutableSet enabledInsightTypes = ImmutableSet.of(InsightType.INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL, InsightType.INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_GENERIC_FAILURE);
	
	public static final Logger6 LOGGER = Logger6.create("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator");
	private final SubscriptionManager subscriptionManager;
	private final Executor executor;
	public final InsightConfigLoaderImpl insightConfigStore;
	private final SingleReportSource settingsClient;
	public final ThermalStatsReporter insightReporter;

	public ActiveMobileDataValidationFailureInsightGenerator(SingleReportSource settingsClient, Executor executor, InsightConfigLoaderImpl insightConfigStore, Context context, ThermalStatsReporter insightReporter) {
		this.settingsClient = settingsClient;
		this.executor = executor;
		this.insightConfigStore = insightConfigStore;
		// Looked up once at construction; every generateInsights call reads the default
		// subscription id through this same manager.
		subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
		this.insightReporter = insightReporter;
	}

	@Override
	public final ImmutableSet getSupportedInsightTypes() {
		return (ImmutableSet) Collection$_EL.stream(enabledInsightTypes).filter(new PredicateHolder(this, 15)).collect(kep.b);
	}

	@Override
	public final ListenableFuture generateInsights(InsightQuery insightRequest) {
		// Captured before any work, so the elapsed time handed to the later stages also covers the
		// config lookup and the report request.
		Instant now = Instant.now();
		// Only the first config found is used; if both types have one, the type listed first in
		// enabledInsightTypes wins, because a Guava ImmutableSet iterates in insertion order and
		// findFirst keeps that order.
		Optional<InsightSession> maybeInsightConfig = Collection$_EL.stream(enabledInsightTypes).filter(new PredicateHolder(insightConfigStore, 14)).map(new TaggedFunction(insightConfigStore, 7)).flatMap(new AccumulatorFactory(12)).findFirst();
		if (maybeInsightConfig.isEmpty()) {
			LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator", "generateInsights", 82, "ActiveMobileDataValidationFailureInsightGenerator.java").log("No enabled insight config found for ActiveMobileDataValidationFailureInsightGenerator.");
			return FutureUtils2.immediateFuture(CountedList.EMPTY);
		}
		InsightSession insightConfig = (InsightSession) maybeInsightConfig.get();
		int subId = ProtoEnums.getDefaultSubscriptionId(subscriptionManager);
		// -1 is treated here as having no default subscription, and an empty result is returned
		// without calling settingsClient.
		if (subId == -1) {
			LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator", "generateInsights", 91, "ActiveMobileDataValidationFailureInsightGenerator.java").log("No valid subId found.");
			return FutureUtils2.immediateFuture(CountedList.EMPTY);
		}
		ProtoBuilder queryBuilder = ApnSettingsSnapshot.DEFAULT_INSTANCE.createBuilder();
		// Each field write is preceded by this mutability check because copyOnWrite can replace
		// builder.instance with a fresh copy; that is also why instance is read again after each
		// check.
		if (!queryBuilder.instance.isMutable()) {
			queryBuilder.copyOnWrite();
		}
		ApnSettingsSnapshot queryFields = (ApnSettingsSnapshot) queryBuilder.instance;
		queryFields.bitField0_ |= 2;
		// total_ carries the subscription id, marked present by bit 2; count_ below gets the query
		// type for number 3, marked by bit 1.
		queryFields.total_ = subId;
		if (!queryBuilder.instance.isMutable()) {
			queryBuilder.copyOnWrite();
		}
		queryFields = (ApnSettingsSnapshot) queryBuilder.instance;
		queryFields.count_ = ProtoEnums.queryTypeNumber(3);
		queryFields.bitField0_ |= 1;
		ApnSettingsSnapshot query = (ApnSettingsSnapshot) queryBuilder.build();
		// The report goes through ValidationFailureEvaluator and then InsightDurationRecorder, both on
		// executor. An Exception from the request or from either stage is passed to
		// InsightAsyncFunction rather than surfacing unchanged.
		return FutureCatchers.catchingAsync(TransformFuture.create(TransformFuture.create(FluentFuture.from(settingsClient.requestReport(query)), new ValidationFailureEvaluator(insightConfig, subId), executor), new InsightDurationRecorder(this, insightRequest, insightConfig, now, 1), executor), Exception.class, new InsightAsyncFunction(this, subId, insightRequest, now, 0), executor);
	}
}
