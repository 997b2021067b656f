/*
 * Serves several unrelated jobs from four untyped fields whose content depends on which
 * constructor built the instance. Jobs include queueing in-progress download requests, starting
 * file downloads, ageing config snapshots, reading extension field info and flattening flag
 * configurations into one map. Each method casts the fields back to the types its matching
 * constructor stored. Calling it on an instance from another constructor therefore ends in
 * ClassCastException. The download-queue methods rely on the ExecutionSequencer placed in
 * futureMap by create(), so their requests run strictly one after another. The flag constructors
 * do all their work up front and leave an immutable map behind.
 */
package unnamed;

import com.google.common.base.Optional;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Ordering;

public final class DownloadManager {
    /**
     * The four fields are reused per constructor. For example, futureMap may hold a Context, an
     * ExecutionSequencer, an ExtensionKey or an immutable flag map, and clock may hold a
     * ConfigHolder2, a Context or an Executor.
     */
    public final Object clock;
    public final Object delegate;
    public final Object executor;
    public final Object futureMap;

    public DownloadManager() {
        throw null;
    }

    /**
     * Builds the instance backed by a new ExecutionSequencer and an empty HashMap, with requests run on the
     * given executor.
     */
    public static DownloadManager create(Executor executor) {
        // The new factory is stored in clock by the constructor taking an Executor and a
        // FutureMapSource.
        FutureMapFactory futureMapFactory = new FutureMapFactory();
        return new DownloadManager(executor, futureMapFactory);
    }

    /**
     * Needs the extension constructor, which stores the ExtensionKey in futureMap.
     */
    public final FieldType getFieldType() {
        // Throws ClassCastException unless this instance came from the constructor taking an
        // ExtensionKey as its last argument.
        return ((ExtensionKey) futureMap).type;
    }

    public final void validateEnumValue(Object obj) {
        // Only ENUM-typed extensions look at obj, which must then be an Integer. Other field types
        // return without touching it.
        if (((ExtensionKey) futureMap).type == FieldType.ENUM) {
            ((Integer) obj).intValue();
            throw null;
        }
    }

    /**
     * Needs the instance from create(), where futureMap is an ExecutionSequencer and executor an Executor.
     * The returned future completes once the submitted request has run.
     */
    public final ListenableFuture addInProgressDownload(String urlKey, ListenableFuture downloadFuture) {
        // Guava's ExecutionSequencer starts each submitted task only after the previous one
        // finishes. Adds, gets and removes therefore take effect in the order they were called,
        // even across keys.
        Logger3.debug("%s: submitting request to add in-progress download future with key: %s", "DownloadFutureMap", urlKey);
        AddFutureRequest addFutureRequest = new AddFutureRequest(this, urlKey, downloadFuture, 1);
        // submitAsync also waits for the future the request returns before the next queued task
        // may start.
        return ((com.google.common.util.concurrent.ExecutionSequencer) futureMap).submitAsync(addFutureRequest, (Executor) executor);
    }

    public final ListenableFuture getInProgressDownload(String urlKey) {
        Logger3.debug("%s: submitting request for in-progress download future with key: %s", "DownloadFutureMap", urlKey);
        int i = 10;
        // Uses submit rather than submitAsync because the callable yields its value directly. The
        // lookup still waits behind any earlier queued request.
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(this, urlKey, i, null);
        return ((com.google.common.util.concurrent.ExecutionSequencer) futureMap).submit(multiTaskCallable, (Executor) executor);
    }

    public final ListenableFuture removeInProgressDownload(String urlKey) {
        Logger3.debug("%s: submitting request to remove in-progress download future with key: %s", "DownloadFutureMap", urlKey);
        // Removal goes through the same sequencer, so a remove queued after an add for the same
        // key runs after that add has finished.
        SwitchingAsyncTask switchingAsyncTask = new SwitchingAsyncTask(this, urlKey, 9, null);
        return ((com.google.common.util.concurrent.ExecutionSequencer) futureMap).submitAsync(switchingAsyncTask, (Executor) executor);
    }

    public final ListenableFuture startFileDownload(final DownloadRequest downloadRequest) {
        File file;
        Uri uri = downloadRequest.uri;
        final String lastPathSegment = uri.getLastPathSegment();
        // getClass() forces a NullPointerException when the URI has no last path segment, before
        // any file work starts. The segment is later handed to FileDownloadTask.
        lastPathSegment.getClass();
        try {
            // A null scheme makes the following hashCode call throw NullPointerException, which
            // the IOException handlers below do not catch.
            String scheme = uri.getScheme();
            // c stays 65535 for unrecognised schemes, becomes 0 for "android" and 1 for "file".
            // The hash comparison only narrows the choice and equals confirms it, so a colliding
            // scheme still reaches the error branch.
            char c = 65535;
            int hashCode = scheme.hashCode();
            if (hashCode != -861391249) {
                if (hashCode == 3143036 && scheme.equals("file")) {
                    c = 1;
                }
            } else if (scheme.equals("android")) {
                c = 0;
            }
            if (c != 0) {
                if (c != 1) {
                    throw new UnsupportedUriException("Couldn't convert URI to path: ".concat(String.valueOf(String.valueOf(uri))));
                }
                file = SharedUtils.toFile(uri);
            } else {
                // Resolving against the Context in futureMap means this method needs the
                // constructor taking a Context, DownloaderSettings, ConfigStore2 and
                // AwarenessInput. That constructor also puts the ConfigStore2 in executor.
                file = ContentUriResolver.resolve(uri, (Context) futureMap);
            }
            File parentFile = file.getParentFile();
            // getParentFile returns null for a path with no parent component, which makes this
            // line throw NullPointerException.
            parentFile.getClass();
            ResponseWriter responseWriter;
            // Opening the writer has its own catch, so this failure is reported as a writer error
            // rather than a malformed URI. Both error paths return a failed future instead of
            // throwing.
            try {
                responseWriter = (ResponseWriter) ((ConfigStore2) executor).open(uri, new ResponseWriterOptions(0));
            } catch (IOException e) {
                Logger3.errorWithCause(e, "%s: Unable to create mobstore ResponseWriter for file %s", "OffroadFileDownloader", downloadRequest.uri);
                ErrorBuilder builder = DownloadException.builder();
                builder.code = ErrorCode.UNABLE_TO_CREATE_MOBSTORE_RESPONSE_WRITER_ERROR;
                builder.cause = e;
                return Futures.immediateFailedFuture(builder.build());
            }
            // CallbackToFutureAdapter hands the task a completer, and the returned future finishes
            // only when the task sets or fails it.
            return CallbackToFutureAdapter.getFuture(new FileDownloadTask(this, downloadRequest, parentFile, lastPathSegment, responseWriter));
        } catch (IOException e) {
            Logger3.error("%s: The file uri is malformed, uri = %s", "OffroadFileDownloader", downloadRequest.uri);
            ErrorBuilder builder = DownloadException.builder();
            builder.code = ErrorCode.MALFORMED_FILE_URI_ERROR;
            builder.cause = e;
            return Futures.immediateFailedFuture(builder.build());
        }
    }

    public final long getAgeSeconds(ConfigSnapshot configSnapshot) {
        Timestamp timestamp = configSnapshot.timestamp;
        if (timestamp == null) {
            // A snapshot without a timestamp uses the default instance instead of failing.
            timestamp = Timestamp.DEFAULT_INSTANCE;
        }
        // clock must be the ConfigHolder2 from the two-argument constructor, and its value is
        // treated as milliseconds. The stored micros are converted to milliseconds, subtracted and
        // truncated to whole seconds. Example: 10,500 ms and 4,000,000 µs give 10,500 − 4,000 =
        // 6,500 ms, which becomes 6 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(((Long) ((ConfigHolder2) clock).get()).longValue() - TimeUnit.MICROSECONDS.toMillis(timestamp.micros));
    }

    /**
     * Puts the Context in futureMap and the ConfigStore2 in executor, the two fields
     * startFileDownload reads.
     */
    public DownloadManager(Context context, DownloaderSettings downloaderSettings, ConfigStore2 configStore2, AwarenessInput awarenessInput) {
        this.futureMap = context;
        this.delegate = downloaderSettings;
        this.executor = configStore2;
        this.clock = awarenessInput;
    }

    /**
     * Slots the file-group manager into clock, the metadata into futureMap and the TaskRunner into
     * delegate.
     */
    public DownloadManager(FileGroupManagerBase fileGroupManager2, FileGroupMetadata fileGroupMetadata, TaskRunner taskRunner, Executor executor) {
        this.clock = fileGroupManager2;
        this.futureMap = fileGroupMetadata;
        this.delegate = taskRunner;
        this.executor = executor;
    }

    /**
     * Keeps three instance providers unresolved in delegate, futureMap and clock, with the
     * scheduler in executor.
     */
    public DownloadManager(TaskScheduler taskScheduler, InstanceProvider delegateProvider, InstanceProvider futureMapProvider, InstanceProvider clockProvider) {
        this.executor = taskScheduler;
        this.delegate = delegateProvider;
        this.clock = clockProvider;
        this.futureMap = futureMapProvider;
    }

    /**
     * The ConfigHolder2 in clock is what getAgeSeconds reads. executor and delegate get fixed
     * string labels instead of objects.
     */
    public DownloadManager(ConfigHolder2 configHolder2, CacheComponentRegistry cacheComponentRegistry) {
        this.clock = configHolder2;
        this.futureMap = cacheComponentRegistry;
        this.executor = "SCONE";
        this.delegate = "UNKNOWN_VERSION";
    }

    /**
     * The plain Executor goes into clock, while the two scheduled executors fill delegate and
     * executor in argument order.
     */
    public DownloadManager(Context context, Executor executor, ScheduledExecutorService scheduledExecutorService, ScheduledExecutorService scheduledExecutorService2) {
        this.futureMap = context;
        this.clock = executor;
        this.delegate = scheduledExecutorService;
        this.executor = scheduledExecutorService2;
    }

    /**
     * Stores the two field types in clock and futureMap, each paired with its object in delegate
     * and executor.
     */
    public DownloadManager(FieldType fieldType, Object obj, FieldType fieldType2, Object obj2) {
        this.clock = fieldType;
        this.delegate = obj;
        this.futureMap = fieldType2;
        this.executor = obj2;
    }

    /**
     * Flattens a snapshot into futureMap. Overrides from the snapshot's configuration replace or
     * extend its flags. Then every flag key maps to its value, alongside three reserved
     * __phenotype_ entries.
     */
    public DownloadManager(PhenotypeSnapshot phenotypeSnapshot, ConfigurationOptions configurationOptions) {
        FlagSet flagSet;
        if (phenotypeSnapshot.flagSet.flags.isEmpty()) {
            ConfigurationState.DEFAULT_INSTANCE.equals(phenotypeSnapshot.configuration);
        }
        this.executor = phenotypeSnapshot.snapshotToken();
        this.delegate = phenotypeSnapshot.configuration.tag;
        phenotypeSnapshot.serverToken();
        phenotypeSnapshot.configurationVersion();
        Map unmodifiableMap = phenotypeSnapshot.configuration.overrides.size() == 0 ? null : DesugarCollections.unmodifiableMap(phenotypeSnapshot.configuration.overrides);
        ImmutableSet overrideKeys = unmodifiableMap != null ? ImmutableSet.copyOf(unmodifiableMap.keySet()) : ImmutableSet.of();
        // Without overrides, the snapshot's flag set is used unchanged.
        if (phenotypeSnapshot.configuration.overrides.size() > 0) {
            flagSet = phenotypeSnapshot.flagSet;
            Iterable values = DesugarCollections.unmodifiableMap(phenotypeSnapshot.configuration.overrides).values();
            ImmutableMap overrideValues;
            if (values == null) {
                overrideValues = ImmutableMap.of();
            } else {
                ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
                for (SnapshotFlagOverride flagOverride2 : (Iterable<SnapshotFlagOverride>) values) {
                    // A kind of 1 to 5 selects a long, boolean, double, string or byte-array put.
                    // A value case that does not match the kind stores that type's default: 0,
                    // false, 0.0, an empty string or empty bytes.
                    int kind = SharedUtils.flagKind(flagOverride2.valueCase);
                    if (kind != 0) {
                        switch (kind - 1) {
                            case 0:
                                immutableMapBuilder.put(flagOverride2.name, flagOverride2.valueCase == 1 ? ((Long) flagOverride2.value).longValue() : 0L);
                                break;
                            case 1:
                                immutableMapBuilder.put(flagOverride2.name, flagOverride2.valueCase == 2 ? ((Boolean) flagOverride2.value).booleanValue() : false);
                                break;
                            case 2:
                                immutableMapBuilder.put(flagOverride2.name, flagOverride2.valueCase == 3 ? ((Double) flagOverride2.value).doubleValue() : 0.0d);
                                break;
                            case 3:
                                immutableMapBuilder.put(flagOverride2.name, flagOverride2.valueCase == 4 ? (String) flagOverride2.value : "");
                                break;
                            case 4:
                                immutableMapBuilder.put(flagOverride2.name, (flagOverride2.valueCase == 5 ? (ByteString) flagOverride2.value : ByteString.EMPTY).toByteArray());
                                break;
                            default:
                                // Kinds above 5 have no stored form and abort construction.
                                throw new IllegalStateException("Could not serialize Flag for override: "
                                        .concat(String.valueOf(flagOverride2.name)));
                        }
                    } else {
                        throw null;
                    }
                }
                overrideValues = immutableMapBuilder.build();
            }
            // An empty override map leaves flagSet as the snapshot's own set, which the final loop
            // then reads.
            if (!overrideValues.isEmpty()) {
                // A mutable copy lets each matched override be removed. Whatever remains
                // afterwards is an override for a name no existing flag has.
                HashMap hashMap = new HashMap(overrideValues);
                ImmutableSortedSet.Builder flagsBuilder = new ImmutableSortedSet.Builder(Ordering.natural());
                Iterator flagIterator = flagSet.flags.iterator();
                while (flagIterator.hasNext()) {
                    SnapshotFlag flag3 = (SnapshotFlag) flagIterator.next();
                    // Existing flags are matched by key(). An unmatched flag is kept as is; a
                    // matched one is rebuilt with its id and name and the override value. The
                    // third argument is 4 for strings, 5 for byte arrays, 2 for longs and 3 for
                    // doubles kept as raw bits, and 1 or 0 for booleans by their value.
                    Object obj = hashMap.remove(flag3.key());
                    if (obj == null) {
                        flagsBuilder.add(flag3);
                    } else if (obj instanceof String) {
                        flagsBuilder.add(new SnapshotFlag(flag3.id, flag3.name, 4, 0L, obj));
                    } else if (obj instanceof byte[]) {
                        flagsBuilder.add(new SnapshotFlag(flag3.id, flag3.name, 5, 0L, obj));
                    } else if (obj instanceof Boolean) {
                        Boolean bool = (Boolean) obj;
                        flagsBuilder.add(new SnapshotFlag(flag3.id, flag3.name, bool.booleanValue() ? 1 : 0, 0L, null));
                    } else if (obj instanceof Long) {
                        flagsBuilder.add(new SnapshotFlag(flag3.id, flag3.name, 2, ((Long) obj).longValue(), null));
                    } else if (obj instanceof Double) {
                        flagsBuilder.add(new SnapshotFlag(flag3.id, flag3.name, 3, Double.doubleToRawLongBits(((Double) obj).doubleValue()), null));
                    } else {
                        throw new IllegalStateException("Cannot serialize override for existing flag " + flag3.key() + ": " + obj.toString());
                    }
                }
                for (String str : (Set<String>) hashMap.keySet()) {
                    Object obj2 = hashMap.get(str);
                    int length = str.length();
                    // numeric names without a leading zero become flag ids; anything else keeps id 0
                    long flagId;
                    parse: {
                        // Example: "42" gives id 42. "042", "4a", the empty string and names over
                        // 19 characters give id 0. A digit string must also pass the range check
                        // before break parse keeps its value.
                        if (length <= 19 && length != 0) {
                            flagId = str.charAt(0) - '0';
                            if (flagId >= 1L && flagId <= 9L) {
                                int i = 1;
                                while (true) {
                                    if (i >= length) {
                                        if (flagId >= 0L && flagId <= 2305843009213693951L) {
                                            break parse;
                                        }
                                        break;
                                    }
                                    int digit = str.charAt(i) - '0';
                                    if (digit < 0 || digit > 9) {
                                        break;
                                    }
                                    flagId = flagId * 10L + digit;
                                    i++;
                                }
                            }
                        }
                        flagId = 0L;
                    }
                    // Each added flag carries either a parsed id with a null name, or id 0 with
                    // its original name.
                    String str2 = flagId == 0L ? str : null;
                    if (obj2 instanceof String) {
                        flagsBuilder.add(new SnapshotFlag(flagId, str2, 4, 0L, obj2));
                    } else if (obj2 instanceof byte[]) {
                        flagsBuilder.add(new SnapshotFlag(flagId, str2, 5, 0L, obj2));
                    } else if (obj2 instanceof Boolean) {
                        Boolean bool2 = (Boolean) obj2;
                        flagsBuilder.add(new SnapshotFlag(flagId, str2, bool2.booleanValue() ? 1 : 0, 0L, null));
                    } else if (obj2 instanceof Long) {
                        flagsBuilder.add(new SnapshotFlag(flagId, str2, 2, ((Long) obj2).longValue(), null));
                    } else if (obj2 instanceof Double) {
                        flagsBuilder.add(new SnapshotFlag(flagId, str2, 3, Double.doubleToRawLongBits(((Double) obj2).doubleValue()), null));
                    } else {
                        // An override value of any other type aborts construction.
                        throw new IllegalStateException("Cannot serialize override " + str + ": " + obj2);
                    }
                }
                // The rebuilt set is ordered by the flags' natural ordering, so added flags sit
                // among existing ones rather than after them.
                flagSet = new FlagSet(flagsBuilder.build());
            }
        } else {
            flagSet = phenotypeSnapshot.flagSet;
        }
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
        // flagSet here is either the snapshot's original set or the rebuilt one.
        Iterator flagIterator = flagSet.flags.iterator();
        while (flagIterator.hasNext()) {
            SnapshotFlag flag = (SnapshotFlag) flagIterator.next();
            mapBuilder.put(flag.key(), flag.value());
        }
        // The snapshot's tokens and version go into the same map as the flags, under reserved
        // keys.
        mapBuilder.put("__phenotype_server_token", phenotypeSnapshot.serverToken());
        mapBuilder.put("__phenotype_snapshot_token", phenotypeSnapshot.snapshotToken());
        mapBuilder.put("__phenotype_configuration_version", phenotypeSnapshot.configurationVersion());
        this.futureMap = mapBuilder.build();
        this.clock = configurationOptions;
    }

    public DownloadManager(Executor executor, FutureMapSource futureMapSource) {
        // Each instance gets its own sequencer and HashMap, so separate managers never share
        // queued requests.
        this.futureMap = com.google.common.util.concurrent.ExecutionSequencer.create();
        this.delegate = new HashMap();
        this.executor = executor;
        this.clock = futureMapSource;
    }

    public DownloadManager(lol eventPayload, Object obj, lol eventPayload2, ExtensionKey fieldInfo) {
        // fieldInfo must also be non-null, because its type is read by the next check.
        if (eventPayload == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // Only MESSAGE-typed extensions require a message default instance; other types may pass
        // null.
        if (fieldInfo.type == FieldType.MESSAGE && eventPayload2 == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.clock = eventPayload;
        this.executor = obj;
        this.delegate = eventPayload2;
        this.futureMap = fieldInfo;
    }

    public DownloadManager(Optional schedulerConfig, Optional schedulerConfig2, Optional schedulerConfig3) {
        // Every instance starts with its own AtomicBoolean in delegate, set to false.
        this.delegate = new AtomicBoolean(false);
        this.executor = schedulerConfig;
        this.clock = schedulerConfig2;
        this.futureMap = schedulerConfig3;
    }

    /**
     * Builds the same kind of flag map as the snapshot constructor, but directly from a
     * configuration's flags, with no override pass.
     */
    public DownloadManager(PhenotypeConfiguration phenotypeConfiguration, ConfigurationOptions configurationOptions) {
        PhenotypeConfiguration.DEFAULT_INSTANCE.equals(phenotypeConfiguration);
        this.executor = phenotypeConfiguration.snapshotToken;
        this.delegate = phenotypeConfiguration.tag;
        String serverToken = phenotypeConfiguration.serverToken;
        long version = phenotypeConfiguration.configurationVersion;
        ImmutableSet emptySet = ImmutableSet.of();
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
        Iterator it = phenotypeConfiguration.flags.iterator();
        while (it.hasNext()) {
            ConfigurationFlag configurationFlag = (ConfigurationFlag) it.next();
            // Example: valueCase 3 becomes kind 2 and lands in case 1, storing a boolean.
            // valueCase 0 becomes kind 6, which no case handles, so that flag adds no entry.
            int valueCase = configurationFlag.valueCase;
            // translate the value case into a flag kind; 0 means unknown
            int kind;
            switch (valueCase) {
                case 0:
                    kind = 6;
                    break;
                case 2:
                    kind = 1;
                    break;
                case 3:
                    kind = 2;
                    break;
                case 4:
                    kind = 3;
                    break;
                case 5:
                    kind = 4;
                    break;
                case 6:
                    kind = 5;
                    break;
                default:
                    kind = 0;
                    break;
            }
            if (kind != 0) {
                switch (kind - 1) {
                    case 0:
                        mapBuilder.put(configurationFlag.name, valueCase == 2 ? ((Long) configurationFlag.value).longValue() : 0L);
                        break;
                    case 1:
                        String flagName = configurationFlag.name;
                        boolean z = false;
                        if (valueCase == 3) {
                            z = (Boolean) configurationFlag.value;
                        }
                        mapBuilder.put(flagName, z);
                        break;
                    case 2:
                        mapBuilder.put(configurationFlag.name, valueCase == 4 ? ((Double) configurationFlag.value).doubleValue() : 0.0d);
                        break;
                    case 3:
                        mapBuilder.put(configurationFlag.name, valueCase == 5 ? (String) configurationFlag.value : "");
                        break;
                    case 4:
                        mapBuilder.put(configurationFlag.name, (valueCase == 6 ? (ByteString) configurationFlag.value : ByteString.EMPTY).toByteArray());
                        break;
                    default:
                        break;
                }
            } else {
                throw null;
            }
        }
        // The reserved token and version keys are written after all flags.
        mapBuilder.put("__phenotype_server_token", phenotypeConfiguration.serverToken);
        mapBuilder.put("__phenotype_snapshot_token", phenotypeConfiguration.snapshotToken);
        mapBuilder.put("__phenotype_configuration_version", phenotypeConfiguration.configurationVersion);
        this.futureMap = mapBuilder.build();
        this.clock = configurationOptions;
    }

    public DownloadManager(Context context, PlayCoreLogger playStoreChecker) {
        boolean hasValidPlayStore;
        // The package name, checker and Context are stored before the Play Store check, so they
        // are set whatever its outcome.
        this.executor = context.getPackageName();
        this.futureMap = playStoreChecker;
        this.clock = context;
        PlayCoreLogger defaultLogger = PlayStoreLogger.LOGGER;
        try {
            // The store package must be installed, enabled and validly signed. Flag 64 asks
            // PackageManager for the package signatures that hasValidSignature inspects.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.android.vending", 0);
            if (!applicationInfo.enabled) {
                PlayStoreLogger.LOGGER.log("Play Store package is disabled.");
                hasValidPlayStore = false;
            } else {
                hasValidPlayStore = PlayStoreLogger.hasValidSignature(context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures);
            }
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package counts as invalid instead of propagating the exception.
            PlayStoreLogger.LOGGER.log("Play Store package is not found.");
            hasValidPlayStore = false;
        }
        // Only a valid store yields a ServiceHolder; in every other case delegate ends up null.
        if (hasValidPlayStore) {
            this.delegate = new ServiceHolder(context, playStoreChecker, SplitInstallerOptions.INSTANCE);
            return;
        }
        Object[] formatArgs = new Object[0];
        // Level 6 is Log.ERROR. The message is formatted and logged only when that level is
        // enabled for the PlayCore tag.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", PlayCoreLogger.format((String) playStoreChecker.tag, "Phonesky is not installed.", formatArgs));
        }
        this.delegate = null;
    }
}
