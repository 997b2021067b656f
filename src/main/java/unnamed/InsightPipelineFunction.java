/*
 * a(Object) reads three untyped final fields, extra, state and payload, whose meaning changes per
 * case. It casts both them and its argument to whatever that case expects. The work ranges from
 * insight success and failure reporting for several generators, a satellite reminder notification,
 * and sync bookkeeping for uploaded, deleted, failed and finished corpora, to a file unsubscribe
 * counter, download registration, OperationLogEntry building and sync item batching. The
 * constructors differ only in the order in which their arguments land in those fields, so each
 * caller must pick the one matching what its case reads.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.SharedPreferences;

import com.google.android.apps.scone.satellite.configservice.notifications.ReminderNotificationJobService;
import com.google.android.libraries.geller.portable.Geller;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Stopwatch;

// One function object shared by several pipeline steps; caseIndex selects the step.
public final class InsightPipelineFunction implements jzw {
    /**
     * Fixed at construction and picks the branch of a(Object); any value other than 0 to 11 falls
     * through to the default batching branch.
     */
    private final int caseIndex;
    /**
     * Every case casts these fields to its own types, so a constructor whose argument order does
     * not match the case throws ClassCastException when a runs.
     */
    public final Object payload;
    public final Object state;
    public final Object extra;

    /**
     * What obj holds depends on caseIndex. It is an Exception in cases 0, 2 and 6, a list in 1, 7
     * and the default case, a Boolean in 9, a String in 10, and a com.google.common.base.Optional in 11.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.caseIndex) {
            // Failure handler for ActiveVoiceCallOutageGenerator: extra is the generator, payload
            // the start time and state the query.
            case 0: {
                Exception failure = (Exception) obj;
                ActiveVoiceCallOutageGenerator generator = (ActiveVoiceCallOutageGenerator) this.extra;
                Temporal startTime = (Temporal) this.payload;
                ((kkm) ((kkm) ((kkm) ActiveVoiceCallOutageGenerator.LOG.g()).i(failure)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsights", 113, "ActiveVoiceCallServiceOutageInsightGenerator.java")).s("Failed to get subId or generate insights");
                int limit = ProtoEnums.limitForNumber(((InsightQuery) this.state).limit);
                // A limit of 0 is reported as 1.
                if (limit == 0) {
                    limit = 1;
                }
                // Maps each supported type to its config through TaggedFunction (tag 11),
                // AccumulatorFactory and DispatchFunction2 (tag 1), and collects the results as
                // the failures list.
                ImmutableList failures = (ImmutableList) Collection$_EL.stream(generator.getSupportedInsightTypes()).map(new TaggedFunction(generator.configStore, 11)).flatMap(new AccumulatorFactory(20)).map(new DispatchFunction2(1)).collect(kep.a);
                generator.metricsRecorder.reportFailures(limit, generator.getSupportedInsightTypes().asList(), InsightCategory.INSIGHT_CATEGORY_CALL, failures, Duration.between(startTime, Instant.now()));
                // Returns kjg.a, the same value the generator wraps with kox.o when no config is
                // enabled.
                return kjg.a;
            }
            case 1: {
                ImmutableList events = (ImmutableList) obj;
                // Success path for MobileDataUserSettingInsightGenerator: metrics are reported
                // only for a non-empty list, and the list is returned unchanged either way so
                // later stages still receive it.
                if (!events.isEmpty()) {
                    MobileDataUserSettingInsightGenerator generator2 = (MobileDataUserSettingInsightGenerator) this.extra;
                    int limit2 = ProtoEnums.limitForNumber(((InsightQuery) this.state).limit);
                    InsightType parsedType = InsightType.forNumber(((InsightEvent) events.get(0)).code);
                    InsightType generatedType = parsedType == null ? InsightType.UNRECOGNIZED : parsedType;
                    ThermalStatsReporter thermalStatsReporter = generator2.metrics;
                    Temporal start = (Temporal) this.payload;
                    InsightType configType = InsightType.forNumber(((InsightEvent) events.get(0)).code);
                    // The first event's type picks both the reported type and the config whose
                    // third field is reported; a limit of 0 becomes 1.
                    thermalStatsReporter.reportSuccess(limit2 != 0 ? limit2 : 1, generatedType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, ((InsightSession) generator2.settings.findConfig(configType == null ? InsightType.UNRECOGNIZED : configType).get()).third, Duration.between(start, Instant.now()));
                }
                return events;
            }
            case 2: {
                Exception failure2 = (Exception) obj;
                // Same failure handling as case 0, for RecentVoiceCallSetupFailureGenerator, but
                // configs come from insightConfigs through TaggedFunction tag 17 and
                // DispatchFunction2 tags 11 and 12.
                RecentVoiceCallSetupFailureGenerator generator2 = (RecentVoiceCallSetupFailureGenerator) this.extra;
                Temporal startTime2 = (Temporal) this.payload;
                ((kkm) ((kkm) ((kkm) RecentVoiceCallSetupFailureGenerator.logKey.g()).i(failure2)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallSetupFailureGenerator", "generateInsights", 108, "RecentVoiceCallSetupFailureGenerator.java")).s("Failed to get subId or generate insights");
                int limit3 = ProtoEnums.limitForNumber(((InsightQuery) this.state).limit);
                if (limit3 == 0) {
                    limit3 = 1;
                }
                ImmutableList failures2 = (ImmutableList) Collection$_EL.stream(generator2.getSupportedInsightTypes()).map(new TaggedFunction(generator2.insightConfigs, 17)).flatMap(new DispatchFunction2(11)).map(new DispatchFunction2(12)).collect(kep.a);
                generator2.metrics.reportFailures(limit3, generator2.getSupportedInsightTypes().asList(), InsightCategory.INSIGHT_CATEGORY_CALL, failures2, Duration.between(startTime2, Instant.now()));
                return kjg.a;
            }
            case 3: {
                // payload is the job service, state the preferences and extra the JobParameters,
                // as set by the last, typed constructor.
                ReminderNotificationJobService jobService = (ReminderNotificationJobService) this.payload;
                SatelliteSubscription satelliteSubscription = ((SatelliteEnablementState) obj).outputs.currentSubscription;
                // If showNotification throws, the sent flag is never written and jobFinished is
                // never called.
                jobService.reminderScheduler.showNotification(NotificationReason.AVAILABLE, satelliteSubscription);
                ((SharedPreferences) this.state).edit().putBoolean("satellite_available_notification_sent_key", true).commit();
                ((kkm) ((kkm) ReminderNotificationJobService.logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/configservice/notifications/ReminderNotificationJobService", "handleReminder", 71, "ReminderNotificationJobService.java")).v("Reminder notification sent [satelliteSubscription=%s].", satelliteSubscription);
                // The flag is written with commit(), which is synchronous, before the job is
                // reported finished; false tells the system not to reschedule the job.
                JobParameters params = (JobParameters) this.extra;
                jobService.jobFinished(params, false);
                return null;
            }
            case 4: {
                // Deletion commit for one uploaded element: missing metadata is read as
                // ElementMetadata.DEFAULT_INSTANCE and an unknown corpus number as UNKNOWN, both
                // for the log and for the returned key.
                SyncElement uploadedElement = (SyncElement) this.payload;
                String correlationId = uploadedElement.key;
                ElementMetadata metadata = uploadedElement.metadata;
                if (metadata == null) {
                    metadata = ElementMetadata.DEFAULT_INSTANCE;
                }
                Long timestamp = metadata.timestamp;
                FeatureName corpus = FeatureName.forNumber(((CorpusUpload) this.state).corpus);
                if (corpus == null) {
                    corpus = FeatureName.UNKNOWN;
                }
                ((kkm) ((kkm) GellerBatchSyncResultWriter.logger.c()).j("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "commitUploadedDeletions", 356, "GellerBatchSyncResultWriter.java")).M("Removed element with key %s and timestamp %d for corpus %s for account %s.", correlationId, timestamp, corpus.name(), ((GellerBatchSyncResultWriter) this.extra).accountName);
                ElementMetadata metadata2 = uploadedElement.metadata;
                // Returns the element's key paired with its timestamp, rereading the metadata with
                // the same default.
                return ElementKey.create(uploadedElement.key, (metadata2 == null ? ElementMetadata.DEFAULT_INSTANCE : metadata2).timestamp);
            }
            case 5: {
                // Upload commit: elementKeys pairs each key with its timestamp for the status
                // query, while uploadedKeys keeps the bare keys in the same order and is what the
                // case returns.
                ArrayList elementKeys = new ArrayList();
                ArrayList uploadedKeys = new ArrayList();
                CorpusUpload upload = (CorpusUpload) this.state;
                for (SyncElement element : (Iterable<SyncElement>) upload.elements) {
                    String key = element.key;
                    ElementMetadata metadata = element.metadata;
                    if (metadata == null) {
                        metadata = ElementMetadata.DEFAULT_INSTANCE;
                    }
                    elementKeys.add(ElementKey.create(key, metadata.timestamp));
                    uploadedKeys.add(element.key);
                }
                GellerBatchSyncResultWriter writer = (GellerBatchSyncResultWriter) this.extra;
                // markUploaded's count is only logged; payload is the corpus passed to it, while
                // upload.corpus only names the corpus in the log.
                long markedCount = writer.statusWriter.markUploaded(writer.accountName, (FeatureName) this.payload, GellerBatchSyncResultWriter.buildKeyQuery(1, elementKeys));
                FeatureName corpus = FeatureName.forNumber(upload.corpus);
                if (corpus == null) {
                    corpus = FeatureName.UNKNOWN;
                }
                ((kkm) ((kkm) GellerBatchSyncResultWriter.logger.c()).j("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "commitUploadedElements", 332, "GellerBatchSyncResultWriter.java")).L("Marked %d elements as successfully uploaded for corpus %s for account %s", Long.valueOf(markedCount), corpus.name(), writer.accountName);
                return uploadedKeys;
            }
            case 6: {
                Exception exception = (Exception) obj;
                // Sorted set of the request's corpora whose result in payload exists but has no
                // entries; corpora with no result at all are left out.
                TreeSet failedCorpora = new TreeSet();
                Iterator iterator = ((BatchSyncRequest) this.state).corpusRequests.iterator();
                while (iterator.hasNext()) {
                    FeatureName corpus = FeatureName.forNumber(((CorpusRequest) iterator.next()).corpus);
                    if (corpus == null) {
                        corpus = FeatureName.UNKNOWN;
                    }
                    if (((Map) this.payload).containsKey(corpus)) {
                        if (((SyncResult) ((Map) this.payload).get(corpus)).entries.isEmpty()) {
                            failedCorpora.add(corpus);
                        }
                    }
                }
                GellerSyncClient connectivityRepository = (GellerSyncClient) this.extra;
                // String.valueOf turns a null message into the text null instead of failing the
                // concat.
                String message = String.valueOf(exception.getMessage());
                // All gathered corpora fail with the caught exception and code 13; a message of
                // timeout, for example, becomes "Failed to construct follow up BatchSyncRequests:
                // timeout".
                return connectivityRepository.failCorpora(failedCorpora, exception, 13, "Failed to construct follow up BatchSyncRequests: ".concat(message));
            }
            case 7: {
                // Merges the list of per-corpus result maps into one through kgm, keeping only the
                // corpora in the state set; each kept corpus that has a stopwatch in payload has
                // its elapsed milliseconds recorded by the logger in extra.
                Iterator listIterator = ((List) obj).iterator();
                kgm builder = new kgm();
                while (listIterator.hasNext()) {
                    Map map = (Map) listIterator.next();
                    Iterator keyIterator = map.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        FeatureName corpus = (FeatureName) keyIterator.next();
                        if (((ImmutableSet) this.state).contains(corpus)) {
                            builder.e(corpus, (SyncResult) map.get(corpus));
                            Stopwatch stopwatch = (Stopwatch) ((Map) this.payload).get(corpus);
                            // Corpora without a stopwatch are still merged, just not timed.
                            if (stopwatch != null) {
                                GellerSyncLogger gellerSyncLogger = (GellerSyncLogger) this.extra;
                                gellerSyncLogger.latencyLogger.record(corpus, stopwatch.elapsed(TimeUnit.MILLISECONDS));
                            }
                        }
                    }
                }
                return builder.b();
            }
            case 8: {
                // Tells the Geller in extra that the payload corpus finished syncing, then returns
                // the corpus info unchanged.
                CorpusInfo corpusInfo = (CorpusInfo) obj;
                ((Geller) this.extra).onCorpusSynced((FeatureName) this.payload);
                ((Stopwatch) this.state).elapsed(TimeUnit.MILLISECONDS);
                return corpusInfo;
            }
            case 9: {
                // extra holds the file name, used only in the error log. A true result counts one
                // successful unsubscribe in payload; a false one logs event 1036 through the state
                // object plus an error line. Both paths return null.
                Object fileName = this.extra;
                if (((Boolean) obj).booleanValue()) {
                    ((AtomicInteger) this.payload).getAndIncrement();
                    return null;
                }
                ((EventLogger) ((ikz) this.state).k).logEvent(1036);
                LogUtil.error("%s: Unsubscribe from file %s failed!", "ExpirationHandler", fileName);
                return null;
            }
            case 10: {
                String name = (String) obj;
                // Prefixes the name with mdd_ and the download key id: id abc and name f.txt give
                // mdd_abc_f.txt, which is registered with the int array from payload and the
                // unprefixed name.
                String prefixedName = "mdd_" + ((DownloadKey) this.extra).id + "_" + name;
                return ((DownloadRegistrar) this.state).provider.get().register((int[]) this.payload, prefixedName, name);
            }
            case 11: {
                com.google.common.base.Optional optional2 = (com.google.common.base.Optional) obj;
                // payload is the operation name, extra the optional details, state the optional
                // error and obj an optional long value. Each field set also ORs its bit into
                // bitField0: 1 name, 32 details, 2 value, 4 exception, 8 cause, 64 status.
                log builder = OperationLogEntry.DEFAULT_INSTANCE.p();
                if (!builder.b.G()) {
                    builder.m();
                }
                OperationLogEntry entry = (OperationLogEntry) builder.b;
                entry.bitField0 |= 1;
                entry.name = (String) this.payload;
                com.google.common.base.Optional optional = (com.google.common.base.Optional) this.extra;
                if (optional.isPresent()) {
                    OperationDetails operationDetails = (OperationDetails) optional.get();
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    OperationLogEntry entry2 = (OperationLogEntry) builder.b;
                    entry2.details = operationDetails;
                    entry2.bitField0 |= 32;
                }
                if (optional2.isPresent()) {
                    long longValue = ((Long) optional2.get()).longValue();
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    OperationLogEntry entry3 = (OperationLogEntry) builder.b;
                    entry3.bitField0 |= 2;
                    entry3.value = longValue;
                }
                com.google.common.base.Optional optional3 = (com.google.common.base.Optional) this.state;
                if (optional3.isPresent()) {
                    // Only simple class names are stored: a RuntimeException caused by an
                    // IllegalStateException records RuntimeException and IllegalStateException,
                    // and neither message is kept.
                    String simpleName = optional3.get().getClass().getSimpleName();
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    OperationLogEntry entry4 = (OperationLogEntry) builder.b;
                    simpleName.getClass();
                    entry4.bitField0 |= 4;
                    entry4.exceptionName = simpleName;
                    if (((Throwable) optional3.get()).getCause() != null) {
                        String simpleName2 = ((Throwable) optional3.get()).getCause().getClass().getSimpleName();
                        if (!builder.b.G()) {
                            builder.m();
                        }
                        OperationLogEntry entry5 = (OperationLogEntry) builder.b;
                        simpleName2.getClass();
                        entry5.bitField0 |= 8;
                        entry5.causeName = simpleName2;
                    }
                    // A status code is added only for ErrorBuilderFactory errors, and only when
                    // codeFromNumber gives a non-zero code.
                    if (optional3.get() instanceof ErrorBuilderFactory) {
                        int code = ProtoEnums.codeFromNumber(((ErrorBuilderFactory) optional3.get()).errorCode.number);
                        if (code != 0) {
                            if (!builder.b.G()) {
                                builder.m();
                            }
                            OperationLogEntry entry6 = (OperationLogEntry) builder.b;
                            entry6.statusCode = ProtoEnums.toNumber(code);
                            entry6.bitField0 |= 64;
                        }
                    }
                }
                return (OperationLogEntry) builder.j();
            }
            default: {
                ImmutableList immutableList = (ImmutableList) obj;
                // Converts each item through the DownloadTask in extra into one SyncItemBatch and
                // stores it in the payload map under the state feature's name; an empty list
                // stores nothing, and both paths return null.
                if (!immutableList.isEmpty()) {
                    log builder = SyncItemBatch.DEFAULT_INSTANCE.p();
                    Iterator iterator = immutableList.iterator();
                    while (iterator.hasNext()) {
                        SyncItem converted = ((DownloadTask) this.extra).convert((SyncItem) iterator.next());
                        if (!builder.b.G()) {
                            builder.m();
                        }
                        SyncItemBatch batch = (SyncItemBatch) builder.b;
                        converted.getClass();
                        low items = batch.items;
                        if (!items.c()) {
                            batch.items = lol.w(items);
                        }
                        batch.items.add(converted);
                    }
                    ((Map) this.payload).put(((FeatureName) this.state).name(), (SyncItemBatch) builder.j());
                    return null;
                }
                return null;
            }
        }
    }

    /**
     * Argument order is extra, state, payload; case 0 is built this way with the generator, the
     * query and the start time.
     */
    public InsightPipelineFunction(Object extra, Object state, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Argument order is extra, payload, state; the byte array only tells this overload apart and
     * is ignored.
     */
    public InsightPipelineFunction(Object extra, Object payload, Object state, int caseIndex, byte[] overloadTag) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Argument order is state, payload, extra; the char array only selects the overload.
     */
    public InsightPipelineFunction(Object state, Object payload, Object extra, int caseIndex, char[] overloadTag) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Typed constructor for case 11: the name goes to payload, the details to extra and the error
     * to state.
     */
    public InsightPipelineFunction(String operationName, com.google.common.base.Optional details, com.google.common.base.Optional error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = operationName;
        this.extra = details;
        this.state = error;
    }

    /**
     * Typed constructor for case 3, storing the job service, preferences and job parameters.
     */
    public InsightPipelineFunction(ReminderNotificationJobService jobService, SharedPreferences prefs, JobParameters params, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = jobService;
        this.state = prefs;
        this.extra = params;
    }
}
