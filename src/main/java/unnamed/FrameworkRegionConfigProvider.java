/*
 * Converts the platform's satellite access configuration into a `SarConfig` message and serves it
 * as a future. `getConfig` submits a kind-0 `SatelliteConfigTask` on this provider's serial
 * executor. That task returns `cachedConfig` when it holds a value and otherwise defers to
 * `SupplierDispatcher`. `registerCallbacks` stores one `AccessConfigCallback` per provider in the
 * client's `requestCallbacks` map and registers it with `SatelliteManagerWrapper`.
 * `unregisterCallbacks` removes that same map entry and hands it to `CallbackConsumer`, so the two
 * calls share the map keyed by this instance.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** Provides SCONE specific region configs from framework apis */
public final class FrameworkRegionConfigProvider implements SatelliteConfigProvider {
	public final SatelliteManagerClient dependencies;
	public final Executor executor;
	/**
	 * Starts empty. When it holds a value, the kind-0 task returns that value as an immediate
	 * future instead of building a new config.
	 */
	public Optional cachedConfig = Optional.empty();
	public static final LoggerFactory LOG = LoggerFactory.forClass("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl");

	/** Creates a new provider. */
	public FrameworkRegionConfigProvider(SatelliteManagerClient dependencies, Executor executor) {
		this.dependencies = dependencies;
		// Tasks from `getConfig` go through this `SerialExecutor` wrapper around the given
		// executor, not straight to the given executor.
		this.executor = new SerialExecutor(executor);

	}

	/** Parses SarConfig from region config. */
	public static SarConfig parseRegionConfig(SatelliteAccessConfigurationWrapper regionConfig) {
		// Logs the input and then builds the message. Tag ids become `SarRule` values, and exactly
		// one must survive two `EventPredicate` filters; its number becomes the version. Each
		// satellite info then adds one `SarRuleEntry`.
		LOG.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "parseRegionConfig", 111, "FrameworkRegionConfigProviderImpl.java").log("Parsing region config: %s", regionConfig);
		// A null config fails here with `NullPointerException`, after the log call above has
		// already run.
		regionConfig.getClass();
		MessageBuilder sarConfig = SarConfig.DEFAULT_INSTANCE.createBuilder();

		Stream stream = Collection$_EL.stream(regionConfig.getTagIds());
		Function function = tagId -> SarRule.forNumber((Integer) tagId);
		Stream map = stream.map(function);
		Predicate predicate = new EventPredicate(9);
		Stream filter = map.filter(predicate);

		Stream stream2 = filter.filter(new EventPredicate(10));
		int i = ImmutableList.of().size();
		Collector collector = ImmutableListCollector.INSTANCE;
		ImmutableList sarRules = (ImmutableList) stream2.collect(collector);
		int ruleCount = sarRules.size();
		// Zero surviving rules fail this check, and so do two or more. For example, tag ids whose
		// mapped rules both pass the filters give a count of 2 and the parse fails.
		ObjectsUtil.checkArgument(ruleCount == 1, "expected exactly one SAR rule: %s", sarRules);
		SarRule sarRule = (SarRule) sarRules.get(0);
		// Before each write, the builder's instance is made mutable by copying it if needed; the
		// same guard comes before every field set below.
		if (!sarConfig.instance.isMutable()) {
			sarConfig.copyOnWrite();
		}
		SarConfig sarConfig2 = (SarConfig) sarConfig.instance;
		sarConfig2.version = sarRule.getNumber();
		// Presence bit for version. Entries use bit 1 for description, 2 for `powerDensity` and 4
		// for `ruleId`.
		sarConfig2.bitField |= 1;
		for (SatelliteInfoWrapper satelliteInfo : (List<SatelliteInfoWrapper>) (List) regionConfig.getSatelliteInfos()) {
			int bandCount = satelliteInfo.getBands().size();
			// Each satellite must list exactly one band, and that single band becomes the entry's
			// `ruleId`.
			ObjectsUtil.checkArgument(bandCount == 1, "expected exactly one band: %s", satelliteInfo.getBands());
			MessageBuilder entryBuilder = SarRuleEntry.DEFAULT_INSTANCE.createBuilder();
			String id = satelliteInfo.getSatelliteId().toString();
			int idLength = 8;
			// Keeps the first eight characters of the id's string form. An id string shorter than
			// eight characters throws `StringIndexOutOfBoundsException`.
			id = id.substring(0, idLength);
			if (!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}
			SarRuleEntry sarRuleEntry = (SarRuleEntry) entryBuilder.instance;
			id.getClass();
			sarRuleEntry.bitField |= 1;
			sarRuleEntry.description = id;
			// The satellite longitude is narrowed from double to float and stored in the entry's
			// `powerDensity` field.
			float f = (float) satelliteInfo.getSatellitePosition().getLongitudeDegrees();
			if (!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}
			SarRuleEntry sarRuleEntry2 = (SarRuleEntry) entryBuilder.instance;
			sarRuleEntry2.bitField |= 2;
			sarRuleEntry2.powerDensity = f;
			int intValue = ((Integer) satelliteInfo.getBands().get(0)).intValue();
			if (!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}
			SarRuleEntry sarRuleEntry3 = (SarRuleEntry) entryBuilder.instance;
			sarRuleEntry3.bitField |= 4;
			sarRuleEntry3.ruleId = intValue;
			Stream earfcnRanges = Collection$_EL.stream(satelliteInfo.getEarfcnRanges());
			Function function2 = new WrapperFactory(13);
			// Every EARFCN range is expanded by `WrapperFactory(13)`. The results are flattened
			// into one stream and collected with the same immutable-list collector used for the
			// rules.
			Stream earfcns = earfcnRanges.flatMap(function2);
			Iterable iterable = (Iterable) earfcns.collect(collector);
			if (!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}
			SarRuleEntry sarRuleEntry4 = (SarRuleEntry) entryBuilder.instance;
			jdc extras = sarRuleEntry4.extras;
			boolean extrasModifiable = extras.isModifiable();
			// If `extras` is not modifiable, a mutable copy is stored back on the entry, so
			// `addAll` writes into that copy.
			if (!extrasModifiable) {
				extras = ProtoMessage.mutableCopy(extras);
				sarRuleEntry4.extras = extras;
			}
			CollectionAdder.addAll(iterable, sarRuleEntry4.extras);
			if (!sarConfig.instance.isMutable()) {
				sarConfig.copyOnWrite();
			}
			SarConfig sarConfig3 = (SarConfig) sarConfig.instance;
			// One entry is built per satellite and appended after the same mutable-list guard.
			// With no satellite infos, the result carries only the version.
			SarRuleEntry sarRuleEntry5 = (SarRuleEntry) entryBuilder.build();
			sarRuleEntry5.getClass();
			ProtoList protoList = sarConfig3.sarRules;
			boolean listModifiable = protoList.isModifiable();
			if (!listModifiable) {
				protoList = ProtoMessage.mutableCopy(protoList);
				sarConfig3.sarRules = protoList;
			}
			sarConfig3.sarRules.add(sarRuleEntry5);
		}
		return (SarConfig) sarConfig.build();
	}

	@Override
	public final ListenableFuture getConfig() {
		SatelliteConfigTask satelliteConfigTask = new SatelliteConfigTask(this, 0);
		// `submitAsync` runs the task on the serial executor and returns a future that follows the
		// future the task returns.
		return Futures.submitAsync(satelliteConfigTask, executor);
	}

	@Override
	public final void registerCallbacks() {
		LOG.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "registerCallbacks", 66, "FrameworkRegionConfigProviderImpl.java").log("Registering callbacks");
		// The factory runs only when this provider has no entry yet, so repeated registrations
		// reuse the same callback object.
		Function containsKeyPredicate = provider -> new AccessConfigCallback(provider, 1);
		SatelliteManagerClient satelliteContext = dependencies;

		SatelliteCommunicationAllowedStateCallbackWrapper2 satelliteCommunicationAllowedStateCallbackWrapper = (SatelliteCommunicationAllowedStateCallbackWrapper2) ConcurrentMap$_EL.computeIfAbsent((ConcurrentMap) satelliteContext.requestCallbacks, this, containsKeyPredicate);
		int i = SatelliteManagerWrapper.getInstance((Context) satelliteContext.context).registerForCommunicationAllowedStateChanged2((Executor) satelliteContext.executor, satelliteCommunicationAllowedStateCallbackWrapper);
		// A nonzero status is only logged. The callback stays in the map and registration is not
		// retried.
		if (i != 0) {
			LoggerFactory logSite = LOG;
			logSite.atWarning().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "registerCallbacks", 69, "FrameworkRegionConfigProviderImpl.java").log("Unable to register for satellite access configuration changed events: %d", i);
		}
	}

	@Override
	public final void unregisterCallbacks() {
		LogRecord logRecord = LOG.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG");
		logRecord.withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "unregisterCallbacks", 76, "FrameworkRegionConfigProviderImpl.java").log("Unregistering callbacks");
		SatelliteManagerClient satelliteContext = dependencies;
		// `remove` returns null when nothing was registered; `ofNullable` then makes this a no-op,
		// and otherwise the removed callback goes to `CallbackConsumer`.
		Optional.ofNullable((SatelliteCommunicationAllowedStateCallbackWrapper2) ((ConcurrentHashMap) satelliteContext.requestCallbacks).remove(this)).ifPresent(new CallbackConsumer(satelliteContext, 8));
	}
}
