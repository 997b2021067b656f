/*
 * Runs one of several unrelated background jobs, chosen by the int passed last to each constructor
 * and kept in taskType. The four constructors store their arguments into the same four Object
 * fields, so what owner, uris, counter and futures hold depends on which constructor was used, and
 * call() casts them back to the types its branch expects. Type 0 wraps the repository arguments
 * into a type 1 task run through the repository database's runInTransaction, and type 1 runs DAO
 * operations then inserts subscriptions, overlay cross-references and experiment records. Type 2
 * releases and deletes unaccounted files and reports counts, type 3 assembles a ClearcutExtension
 * from snapshot input and three futures, and any other value runs a sync whose path depends on a
 * flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Iterator;
import java.util.Optional;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class BackgroundTask3 implements Callable {
    /**
     * Selects the branch in call(); each constructor must be given a value whose branch expects
     * the arguments it stores, or the casts there throw ClassCastException.
     */
    private final int taskType;
    /**
     * Holds the repository, the ikz context, the snapshot input or the sync request, depending on
     * the constructor.
     */
    public final Object owner;
    /**
     * Holds the versions list, the URI list, the account name future or the ExperimentSync,
     * depending on the constructor.
     */
    public final Object uris;
    /**
     * Holds the subscription map, the AtomicInteger, the zwieback future or the SyncFlagSource,
     * depending on the constructor.
     */
    public final Object counter;
    /**
     * Holds the old versions list, the list handed to deleteUnaccountedFiles, the experiment ids
     * future or the SyncStrategy.
     */
    public final Object futures;

    /**
     * Used for types 0 and 1: versions are inserted into the version DAO, records maps each
     * subscription Index to its record ids, and oldVersions are inserted into the experiment DAO
     * at the end.
     */
    public BackgroundTask3(ParisRecordRepository repository, List versions, Map records, List oldVersions, int mixin) {
        this.taskType = mixin;
        this.owner = repository;
        this.uris = versions;
        this.counter = records;
        this.futures = oldVersions;
    }

    /**
     * Used for type 2: counter is reported before work starts, uris are released one by one, and
     * futures is handed to deleteUnaccountedFiles.
     */
    public BackgroundTask3(ikz expirationContext, AtomicInteger counter, List uris, List futures, int mixin) {
        this.taskType = mixin;
        this.owner = expirationContext;
        this.counter = counter;
        this.uris = uris;
        this.futures = futures;
    }

    /**
     * Used for type 3; experimentIds goes into futures and zwieback into counter, not in parameter
     * order.
     */
    public BackgroundTask3(MetricSnapshotInput snapshotInput, ListenableFuture accountName, ListenableFuture experimentIds, ListenableFuture zwieback, int mixin) {
        this.taskType = mixin;
        this.owner = snapshotInput;
        this.uris = accountName;
        this.futures = experimentIds;
        this.counter = zwieback;
    }

    /**
     * Used for the default branch; the request lands in owner and the ExperimentSync in uris,
     * which call() reads back accordingly.
     */
    public BackgroundTask3(ExperimentSync experimentSync, SyncFlagSource extensionInfo, SyncStrategy syncStrategy, SyncRequest syncRequest, int mixin) {
        this.taskType = mixin;
        this.uris = experimentSync;
        this.counter = extensionInfo;
        this.futures = syncStrategy;
        this.owner = syncRequest;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                {
                    // Re-run the update as task type 1 inside the repository's database.
                    ParisRecordRepository repository = (ParisRecordRepository) owner;
                    // The copy carries the same four fields; the Void cast fits type 1, whose
                    // branch returns null.
                    BackgroundTask3 task = new BackgroundTask3(repository, (List) uris, (Map) counter, (List) futures, 1);
                    return (Void) repository.database.runInTransaction(task);
                }
            case 1:
                {
                    ParisRecordRepository paris = (ParisRecordRepository) owner;
                    SubscriptionDao recordDao = paris.deltaDao;
                    // Before any insert, DispatchingFunction codes 7, 5 and 6 run on the
                    // subscription, experiment and version DAO databases, each in its own
                    // DbUtil.runTransaction call with flags false, true.
                    DbUtil.runTransaction(recordDao.database, false, true, new DispatchingFunction(7));
                    CqeEstimator experimentDao = paris.experimentDao;
                    Object experimentContext = experimentDao.context;
                    DispatchingFunction overlayDeletion = new DispatchingFunction(5);
                    bzb overlayDatabase = (bzb) experimentContext;
                    DbUtil.runTransaction(overlayDatabase, false, true, overlayDeletion);
                    ParisExperimentOverlayRecordDao satelliteHelper = paris.versionDao;
                    Object helperContext = satelliteHelper.database;
                    DispatchingFunction helperDeletion = new DispatchingFunction(6);
                    bzb satelliteHelperDatabase = (bzb) helperContext;
                    DbUtil.runTransaction(satelliteHelperDatabase, false, true, helperDeletion);
                    // Inserts the versions list into the version DAO database with InsertTask code
                    // 19, after that database's DispatchingFunction step.
                    DbUtil.runTransaction(satelliteHelperDatabase, false, true, new InsertTask(satelliteHelper, uris, 19, null));
                    // Each entry pairs a subscription Index with an ImmutableList of Long record
                    // ids; entries are handled in the map's iteration order.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) counter).entrySet()) {
                        Index subscription = (Index) entry.getKey();
                        List records = (ImmutableList) entry.getValue();
                        // A -1 row id from insertSubscription is treated as failure; the exception
                        // stops the loop, so later subscriptions and the experiment insert below
                        // are not reached.
                        if (recordDao.insertSubscription(subscription) == -1L) {
                            throw new IllegalStateException("Failed to insert new subscription!");
                        }
                        int size = records.size();
                        // Adds one cross-reference per record id, e.g. Index(3) with ids [10, 11]
                        // yields IndexedTime(3, 10) and IndexedTime(3, 11); an empty list leaves
                        // the subscription inserted with none.
                        for (int index = 0; index < size; index++) {
                            Long recordId = (Long) records.get(index);
                            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ParisRecordRepository.LOGGER.atFine())
                                    .withCallSite("com/google/android/apps/scone/modem/paris/data/repo/ParisRecordRepository",
                                    "updateExperimentRecordsForSubscriptions", 365, "ParisRecordRepository.java");
                            int subId = subscription.index;
                            logBuilder.logFormat("inserting experiment overlay record with Id %d for sub %d", recordId, subId);
                            NetworkEventHelper holder = paris.recordDao;
                            // Unboxing the Long throws NullPointerException if the list holds a
                            // null id.
                            long overlayId = recordId;
                            holder.insertCrossRef(new IndexedTime(subId, overlayId));
                        }
                    }
                    // Inserts the old versions into the experiment DAO database with InsertTask
                    // code 17, only after every subscription and cross-reference succeeded.
                    DbUtil.runTransaction(overlayDatabase, false, true, new InsertTask(experimentDao, futures, 17, null));
                    return null;
                }
            case 2:
                {
                    AtomicInteger releaseCounter = (AtomicInteger) counter;
                    ikz handler = (ikz) owner;
                    // Logs count code 4 with the counter's value only when it is positive.
                    if (releaseCounter.get() > 0) {
                        ((EventLogger) handler.k).logCount(4, releaseCounter.get());
                    }
                    // The base URI is built before the loop and used only later by
                    // deleteUnaccountedFiles.
                    Uri baseUri = DownloadHelpers.buildBaseUri((Context) handler.i, (com.google.common.base.Optional) handler.a);
                    int released = 0;
                    // Each URI is released independently: an IOException logs event 1076 and an
                    // error and the loop moves on, so released counts only successes, e.g. three
                    // URIs with one failure give 2.
                    for (Iterator iterator = ((List) uris).iterator(); iterator.hasNext();) {
                        Uri uri = (Uri) iterator.next();
                        try {
                            ((ConfigStore2) handler.f).release(uri);
                            released++;
                            ((EventLogger) handler.k).logEvent(1086);
                        } catch (IOException e) {
                            ((EventLogger) handler.k).logEvent(1076);
                            LogUtil.logError(e, "%s: Failed to release unaccounted file!", "ExpirationHandler");
                        }
                    }
                    LogUtil.logDebug("%s: Total %d unaccounted file released. ", "ExpirationHandler", released);
                    // Deletion runs after all releases and returns how many files it removed.
                    int deleted = handler.deleteUnaccountedFiles(baseUri, (List) futures);
                    LogUtil.logDebug("%s: Total %d unaccounted file deleted. ", "ExpirationHandler", deleted);
                    // Counts of deleted (code 5) and released (code 8) files are logged only when
                    // nonzero.
                    if (deleted > 0) {
                        ((EventLogger) handler.k).logCount(5, deleted);
                    }
                    if (released > 0) {
                        ((EventLogger) handler.k).logCount(8, released);
                    }
                    return null;
                }
            case 3:
                {
                    // Starts from a fresh builder of ClearcutExtension.DEFAULT_INSTANCE; before
                    // each direct field write the builder calls copyOnWrite if its message is not
                    // mutable.
                    MessageBuilder builder = ClearcutExtension.DEFAULT_INSTANCE.createBuilder();
                    boolean mutable = builder.message.isMutable();
                    Object zwiebackFuture = counter;
                    Object experimentIdsFuture = futures;
                    Object accountNameFuture = uris;
                    if (!mutable) {
                        builder.copyOnWrite();
                    }
                    MetricSnapshotInput input = (MetricSnapshotInput) owner;
                    ClearcutExtension extension = (ClearcutExtension) builder.message;
                    // Each field write also sets its presence bit: 1 for snapshotInfo, 2 for
                    // optionEnabled, 0x10 for extraOptionEnabled, 8 for accountName and 4 for
                    // zwieback.
                    extension.bitField0_ = 1 | extension.bitField0_;
                    extension.snapshotInfo = input.snapshotInfo;
                    // Both detail entries from the input are added, primary first.
                    builder.addDetails(input.primaryDetails);
                    builder.addDetails(input.secondaryDetails);
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    boolean optionEnabled = input.optionEnabled;
                    ProtoMessage current = builder.message;
                    ClearcutExtension withOption = (ClearcutExtension) current;
                    withOption.bitField0_ = 2 | withOption.bitField0_;
                    withOption.optionEnabled = optionEnabled;
                    boolean extraOptionEnabled = input.extraOptionEnabled;
                    if (!current.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ClearcutExtension withExtraOption = (ClearcutExtension) builder.message;
                    withExtraOption.bitField0_ |= 0x10;
                    withExtraOption.extraOptionEnabled = extraOptionEnabled;
                    // Each of the three futures is read in its own try block, so a failure reading
                    // one only logs a warning, and the fields already set plus the later ones
                    // still go into the result.
                    try {
                        Optional accountName = (Optional) FutureUtil.getDone((Future) accountNameFuture);
                        // An empty Optional leaves accountName and bit 8 unset, with no warning.
                        if (accountName.isPresent()) {
                            String name = (String) accountName.get();
                            if (!builder.message.isMutable()) {
                                builder.copyOnWrite();
                            }
                            ClearcutExtension target = (ClearcutExtension) builder.message;
                            target.bitField0_ |= 8;
                            target.accountName = name;
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(PrimesDiagnostics.logger.atWarning(), "Failed to set Account Name, falling back to Zwieback logging.",
                                "com/google/android/libraries/performance/primes/transmitter/clearcut/ClearcutMetricSnapshotBuilder",
                                "buildExtension", 'b', "ClearcutMetricSnapshotBuilder.java", e);
                    }
                    try {
                        List experimentIds = (List) FutureUtil.getDone((Future) experimentIdsFuture);
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        ClearcutExtension target = (ClearcutExtension) builder.message;
                        low ids = target.experimentIds;
                        // The experiment id list is made modifiable before use; ids are appended
                        // to any already present rather than replacing them.
                        if (!ids.isModifiable()) {
                            target.experimentIds = MessageLite.mutableCopy(ids);
                        }
                        CollectionAdder.addAll(experimentIds, target.experimentIds);
                    } catch (Exception e) {
                        ErrorLogger.logException(PrimesDiagnostics.logger.atWarning(), "Failed to set external Experiment Ids.",
                                "com/google/android/libraries/performance/primes/transmitter/clearcut/ClearcutMetricSnapshotBuilder",
                                "buildExtension", 'j', "ClearcutMetricSnapshotBuilder.java", e);
                    }
                    try {
                        Optional zwieback = (Optional) FutureUtil.getDone((Future) zwiebackFuture);
                        // An empty Optional leaves zwieback and bit 4 unset.
                        if (zwieback.isPresent()) {
                            String value = (String) zwieback.get();
                            if (!builder.message.isMutable()) {
                                builder.copyOnWrite();
                            }
                            ClearcutExtension target = (ClearcutExtension) builder.message;
                            target.bitField0_ |= 4;
                            target.zwieback = value;
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(PrimesDiagnostics.logger.atWarning(), "Failed to set Zwieback.",
                                "com/google/android/libraries/performance/primes/transmitter/clearcut/ClearcutMetricSnapshotBuilder",
                                "buildExtension", 't', "ClearcutMetricSnapshotBuilder.java", e);
                    }
                    // The finished extension is built and set on a new ExtensionContainer builder
                    // under ClearcutExtension.extension, and that container is the return value.
                    ExtendableMessageBuilder containerBuilder = (ExtendableMessageBuilder) ExtensionContainer.DEFAULT_INSTANCE.createBuilder();
                    containerBuilder.setExtension(ClearcutExtension.extension, (ClearcutExtension) builder.build());
                    return (ExtensionContainer) containerBuilder.build();
                }
            default:
                {
                    SyncFlagSource extensionInfo = (SyncFlagSource) counter;
                    FlagKey flag = ExperimentSync.SYNC_FLAG;
                    // Reads ExperimentSync.SYNC_FLAG through the flag reader; the Boolean cast and
                    // unboxing throw if the reader returns another type or null.
                    boolean flagEnabled = (Boolean) ((SyncFlagReader) extensionInfo.flagReader).read(flag);
                    Object request = owner;
                    Object strategy = futures;
                    Object sync = uris;
                    // With the flag on, the tracker is marked started before syncWithFlag; with it
                    // off, syncWithoutFlag gets the same request and items and the tracker is not
                    // touched.
                    if (flagEnabled) {
                        ExperimentSync experimentSync = (ExperimentSync) sync;
                        experimentSync.tracker.markStarted();
                        Set items = experimentSync.items;
                        return ((SyncStrategy) strategy).syncWithFlag((SyncRequest) request, items);
                    }
                    Set items = ((ExperimentSync) sync).items;
                    return ((SyncStrategy) strategy).syncWithoutFlag((SyncRequest) request, items);
                }
        }
    }
}
