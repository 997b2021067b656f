/*
 * An `AsyncCallable` whose action is picked by `kind`, which is fixed at construction. `input` is
 * cast to whatever type that branch expects, so a mismatched pair fails with `ClassCastException`
 * only when `call` runs. The branches read the cached region config, notify a listener, run a
 * delayed task, wrap values or futures, and fetch a configuration snapshot. Others chain
 * file-group maintenance, read group metadata, map other callables' results, build downloader
 * info, check collections, start a corpus sync, log a cache counter event or start a metrics
 * upload.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import java.util.function.Function;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Executor;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

public final class SatelliteConfigTask implements AsyncCallable {

	/**
	 * Kinds 0 to 19 have their own branches. Any other value falls to the metrics-upload branch.
	 */
	private final int kind;
	public final Object input;

	public SatelliteConfigTask(Object input, int kind) {
		this.kind = kind;
		this.input = input;
	}

	@Override
    public final ListenableFuture call() throws Exception {
		switch (kind) {
			case 0:
				FrameworkRegionConfigProvider frameworkRegionConfigProvider = (FrameworkRegionConfigProvider) input;
				Function function = config -> Futures.immediateFuture(config);
				SupplierDispatcher supplierDispatcher = new SupplierDispatcher(frameworkRegionConfigProvider, 2);
				// A cached value is wrapped as an immediate future. When the cache is empty,
				// `SupplierDispatcher` kind 2 supplies the future instead.
				return (ListenableFuture) frameworkRegionConfigProvider.cachedConfig.map(function).orElseGet(supplierDispatcher);

			case 1:
				SatelliteConfigListener satelliteConfigListener = (SatelliteConfigListener) input;
				try {
					// The listener method declares no RemoteException; this keeps the catch below legal.
					if (false) {
						throw (RemoteException) null;
					}
					satelliteConfigListener.onSatelliteMetricsSnapshotRequested();
				} catch (RemoteException e) {
                    // A remote failure is returned as a failed future instead of being thrown from
                    // `call`.
                    return Futures.immediateFailedFuture(e);
				}

                return ImmediateFuture.NULL;

			case 2:
				RestartableDelayedTask delayedTask = (RestartableDelayedTask) input;
				// Runs the task on the calling thread, so its exceptions leave `call` directly.
				delayedTask.task.run();
				return ImmediateFuture.NULL;

			case 3:
				// Kind 3 wraps a plain value, while kind 4 expects `input` to already be a future
				// and returns it unchanged.
				return Futures.immediateFuture(input);

			case 4:
				return (ListenableFuture) input;

			case 5:
				Context context = (Context) ((ContextHolder) ((ServiceComponents) input).storageSupplier.get()).context;
				String packageName = context.getPackageName();
				// The single package name tested here maps to the bare prefix. Any other name is
				// appended to the prefix after a '#', so "a.b" becomes the prefix, then "#a.b".
				if (packageName.equals("com.google.android.gms")) {
					packageName = "com.google.android.gms.icing.mdd";
				} else {
					String valueOf = String.valueOf(packageName);
					packageName = valueOf.length() != 0 ? "com.google.android.gms.icing.mdd#".concat(valueOf) : new String("com.google.android.gms.icing.mdd#");
				}
				PhenotypeClient phenotypeClient = new PhenotypeClient(context);
				PhenotypeTask snapshot = phenotypeClient.getConfigurationSnapshot(packageName);
                return DownloadHelpers.asListenableFuture(snapshot);

			case 6:
				LogUtil.logi("%s Running maintenance", "MDDManager");
				SharedFileGroups sharedFileGroups2 = (SharedFileGroups) input;

				FluentFuture future = FluentFuture.from(sharedFileGroups2.prepareMaintenance());
				FileKeyMapper fileKeyMapper = new FileKeyMapper(input, 10);
				FluentFuture result;
				// `prepareMaintenance` must finish before `FileKeyMapper` runs on the direct
				// executor, and that step must finish before `MaintenanceStep` runs on the shared
				// executor. A failure at any stage skips the later stages.
				result = future.transformAsync(fileKeyMapper, DirectExecutor.INSTANCE);
				result = result.transformAsync(new MaintenanceStep(sharedFileGroups2), sharedFileGroups2.executor);
				return result;

			case 7:
				SharedFileGroups sharedFileGroups = ((MobileDataManager) input).sharedFileGroups;

                FluentFuture metadataFuture = FluentFuture.from(sharedFileGroups.metadataStore.readAllGroups());
				// The group metadata is mapped by `GroupMapper(10)` on the shared file-group
				// executor.
				return metadataFuture.transform(new GroupMapper(10), sharedFileGroups.executor);

			case 8:
				RegionConfigProvider configStore = (RegionConfigProvider) input;
                return configStore.getConfig();

			case 9:
				// Kinds 9 to 11 call a wrapped `AsyncCallable` and map its result. They differ
				// only in the `PayloadMapper` variant used.
				return ObjectsUtil.transform(((AsyncCallable) input).call(), new PayloadMapper(2), DirectExecutor.INSTANCE);

			case 10:
				return ObjectsUtil.transform(((AsyncCallable) input).call(), new PayloadMapper(3), DirectExecutor.INSTANCE);

			case 11:
				return ObjectsUtil.transform(((AsyncCallable) input).call(), new PayloadMapper(0), DirectExecutor.INSTANCE);

			case 12:
                UsageSummaryMapper converter = new UsageSummaryMapper();
                return ObjectsUtil.transform((ListenableFuture) input, converter, DirectExecutor.INSTANCE);

			case 13:
				DownloaderConfig downloader = (DownloaderConfig) input;
				Object contextProvider = downloader.contextProvider;
				ContextHolder contextHolder = (ContextHolder) ((AwarenessInput) contextProvider).instance;
				Context context2 = contextHolder.context;
				MessageBuilder builder = DownloaderInfo.DEFAULT_INSTANCE.createBuilder();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info = (DownloaderInfo) builder.instance;
				// Each field set on the builder also sets its presence bit in `bitField`.
				info.bitField |= 32;
				info.clientName = "GddSconeUeCapaDownloader";
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info2 = (DownloaderInfo) builder.instance;
				info2.bitField |= 64;
				info2.clientId = "scone-ue-capa-downloader";
				String str = Build.MODEL;
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info3 = (DownloaderInfo) builder.instance;
				str.getClass();
				info3.bitField |= 8;
				info3.deviceModel = str;
				int sdkVersion = Build.VERSION.SDK_INT;
				int upsideDownCakeSdk = 34;
				// Preview builds of Android 14 still report the previous SDK level.
				if (!ObjectsUtil.equalsIgnoreCase(Build.VERSION.CODENAME, "REL")) {
					String codename = ObjectsUtil.toLowerCase(Build.VERSION.CODENAME);
					String upsideDownCake = "upsidedowncake";
					// Only this one codename raises `sdkVersion` to 34. Release builds and other
					// codenames keep `SDK_INT`.
					if (codename.hashCode() == 1527845452 && codename.equals(upsideDownCake)) {
						sdkVersion = upsideDownCakeSdk;
					}
				}
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info4 = (DownloaderInfo) builder.instance;
				info4.bitField |= 16;
				info4.sdkVersion = sdkVersion;
				String simOperator = context2.getSystemService(TelephonyManager.class).getSimOperator();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info5 = (DownloaderInfo) builder.instance;
				// `simOperator` and `flagValue` are null-checked with `getClass()` before they are
				// stored. A null value throws `NullPointerException` from `call`.
				simOperator.getClass();
				info5.bitField |= 1048576;
				info5.simOperator = simOperator;
				String flagValue = DownloaderFlags.instance.get().value();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DownloaderInfo info6 = (DownloaderInfo) builder.instance;
				flagValue.getClass();
				info6.bitField |= 524288;
				info6.flagValue = flagValue;
				DownloaderInfo info7 = (DownloaderInfo) builder.build();
				ListenableFuture infoFuture = Futures.immediateFuture(info7);
                ListenableFuture mappedInfo = ObjectsUtil.transform(infoFuture, new PayloadMapper(5), DirectExecutor.INSTANCE);
                // The mapped info feeds `TaskDispatcher2(18)` and then `ErrorWrapper`. Both steps
                // run on the downloader's executor, and `ErrorWrapper` also keeps a reference to
                // `mappedInfo`.
                return FluentFuture.from(mappedInfo).transformAsync(new TaskDispatcher2(18), (Executor) downloader.executor).transformAsync(new ErrorWrapper(mappedInfo, 10), (Executor) downloader.executor);

			case 14:
				// Kinds 14 to 17 run the same check on the input collection with different
				// messages, and otherwise complete with a null result.
				GroupException.requireNonEmpty((Collection) input, "Failed to import current-active variants to MDD");
				return ImmediateFuture.NULL;

			case 15:
				GroupException.requireNonEmpty((Collection) input, "Failed to add next pending variants to MDD");
				return ImmediateFuture.NULL;

			case 16:
				GroupException.requireNonEmpty((Collection) input, "Error processing downloaded elements from Geller");
				return ImmediateFuture.NULL;

			case 17:
				GroupException.requireNonEmpty((Collection) input, "Private sync failure");
				return ImmediateFuture.NULL;

			case 18:
				SyncFlags.enableSync().booleanValue();
				GddFileGroupPopulator corpusFilegroupPopulator = (GddFileGroupPopulator) input;
				FeatureName featureName = corpusFilegroupPopulator.corpus;
				LogUtil.logd("%s: Starting GDD Sync for corpus: %s", "GddFileGroupPopulator", featureName.name());
				Optional emptyMarker = Optional.absent();
				DownloadTask configStore2 = corpusFilegroupPopulator.downloaders;
				ImmutableMap map = (ImmutableMap) configStore2.downloaderMap;
				ListenableFuture syncResult;
				// A corpus with no downloader completes at once with an absent `Optional` and
				// skips the sync. Either result then passes through `ErrorWrapper(12)` on the
				// populator's executor.
				if (!map.containsKey(featureName)) {
					syncResult = Futures.immediateFuture(emptyMarker);
				} else {
					DownloaderConfig corpusDownloader = (DownloaderConfig) map.get(featureName);
					ListenableFuture syncFuture = corpusDownloader.sync(emptyMarker);

                    ListenableFuture mappedSync = ObjectsUtil.transform(syncFuture, new PayloadMapper(6), (Executor) configStore2.executor);
                    syncResult = mappedSync;
				}
                return ObjectsUtil.transformAsync(syncResult, new ErrorWrapper(input, 12), corpusFilegroupPopulator.executor);

			case 19:
				CacheMetricsTask cacheTask = (CacheMetricsTask) input;
                Optional schedulerConfig = (Optional) ((ConfigHolder2) cacheTask.cacheDirProvider).get();
				boolean present = schedulerConfig.isPresent();
				Object folderConfig = ((ConfigHolder2) cacheTask.folderNameProvider).get();

				// Both the cache directory and the folder name must be present; otherwise the
				// counter is left untouched and the result is null.
				if (!present || !((Optional) folderConfig).isPresent()) {
					return ImmediateFuture.NULL;
				}
				String sconeFolder = (String)((Optional) folderConfig).get();
				File satelliteCacheDir = (File)schedulerConfig.get();
				CounterFile counterFile = new CounterFile(satelliteCacheDir, sconeFolder);
				int count = counterFile.readCount();
				// The file is deleted and the count reset before the threshold test, so each run
				// starts a new count. With a threshold of 5, a count of 3 resets the counter and
				// logs nothing, while a count of 7 resets it and logs an event.
				counterFile.file().delete();
				counterFile.count = 0;
				counterFile.cleared = true;
				if (count < ((CounterConfig) ((LazyProvider) cacheTask.configProvider).get()).threshold) {
					return ImmediateFuture.NULL;
				}
				Object eventLogger = cacheTask.eventLogger;
				ClientLogRecord.Builder eventBuilder = ClientLogRecord.builder();
				MessageBuilder clientEventBuilder;
				clientEventBuilder = ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
				MessageBuilder cacheEventBuilder;
				cacheEventBuilder = CacheEvent.DEFAULT_INSTANCE.createBuilder();
				int eventType;
				eventType = 6;
				if (!cacheEventBuilder.instance.isMutable()) {
					cacheEventBuilder.copyOnWrite();
				}
				CacheEvent cacheEvent = (CacheEvent) cacheEventBuilder.instance;
				cacheEvent.type = eventType;
				cacheEvent.bitField |= 1;
				if (!clientEventBuilder.instance.isMutable()) {
					clientEventBuilder.copyOnWrite();
				}
				ClientLogEvent clientEvent = (ClientLogEvent) clientEventBuilder.instance;
				CacheEvent builtCacheEvent = (CacheEvent) cacheEventBuilder.build();
				builtCacheEvent.getClass();
				// The built cache event is nested in the client event, and bit 16777216 marks it
				// as present.
				clientEvent.cacheEvent = builtCacheEvent;
				clientEvent.bitField |= 16777216;
				eventBuilder.setEvent((ClientLogEvent) clientEventBuilder.build());
				ClientLogRecord logEvent = eventBuilder.build();
				return ((ClientEventLogger) eventLogger).log(logEvent);

			default:
				MetricsUploader uploader = (MetricsUploader) input;
				// `getAndSet(true)` lets an enabled uploader start at most once. A disabled
				// uploader returns null without setting the flag, because the `||` short-circuits.
				if (!uploader.isEnabled() || uploader.started.getAndSet(true)) {
                    return ImmediateFuture.NULL;
				}
				return uploader.upload(6, (MetricsData) uploader.dataProvider.get(), ((CounterConfig) uploader.configProvider.get()).limit);
		}
	}
}
