/*
 * ConfigHolder holds five Object fields (prefs, queue, listeners, timestamps, store), and each
 * constructor fills all five with different types. Each instance method casts those fields back to
 * what one constructor stored. putAndNotify needs a constructor that puts maps in prefs, store and
 * listeners; triggerFlush needs the Executor constructor; isWithinTtl needs the Looper
 * constructor. Static helpers wrap Guava's Optional, merge experiment tokens into an event log
 * builder, format a tagged message, and load the persisted upload-limiter record, dropping expired
 * timestamps and writing the pruned record back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArraySet;

import com.google.android.gms.phenotype.ExperimentTokens;
import kotlin.collections.MapsKt;

import java.time.Instant;
import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ConfigHolder {

    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * further locking.
     */
    public static volatile ConfigHolder sharedInstance;

    /** Guava's Optional (the served library) of a value, under the name its callers make it by. */
    public static com.google.common.base.Optional of(Object value) {
        // Guava's Optional.of throws NullPointerException on null; use ofNullable when the value
        // may be missing.
        return com.google.common.base.Optional.of(value);
    }

    /**
     * A null value gives the absent Optional, and any other value gives a present one.
     */
    public static com.google.common.base.Optional ofNullable(Object value) {
        return com.google.common.base.Optional.fromNullable(value);
    }

    public static com.google.common.base.Optional absent() {
        return com.google.common.base.Optional.absent();
    }
    /**
     * The five fields are typed Object because each constructor stores different types in them; a
     * method's casts only succeed on an instance built by the constructor that stored those types.
     */
    public final Object prefs;
    public final Object queue;
    public final Object listeners;
    public final Object timestamps;
    public final Object store;

    /**
     * Copies the given map into a new mutable map, so later puts never change the caller's map;
     * store and listeners start as empty per-key observer maps that putAndNotify reads.
     */
    public ConfigHolder(Map map) {
        this.prefs = MapsKt.toMutableMap(map);
        this.timestamps = new LinkedHashMap();
        this.store = new LinkedHashMap();
        this.listeners = new LinkedHashMap();
        this.queue = new IndexedCallback(this, 5);
    }

    /**
     * Of these fields only the Executor in timestamps is read in this class, by triggerFlush.
     */
    public ConfigHolder(SharedPreferences sharedPreferences, Executor executor) {
        this.queue = new ArrayDeque();
        this.prefs = sharedPreferences;
        this.store = "topic_operation_queue";
        this.listeners = ",";
        this.timestamps = executor;
    }

    /**
     * Resolves by reflection a message class, its getScopes getter, a static newBuilder method,
     * the builder's build method and five getter/setter pairs. Any missing class or method throws
     * ClassNotFoundException or NoSuchMethodException, so nothing half-built escapes; asSubclass
     * throws ClassCastException if the given class is not a subtype.
     */
    public ConfigHolder(Class listeners, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
        this.prefs = listeners.asSubclass(lpl.class);
        this.store = ((Class) this.prefs).getMethod("getScopes", (Class[]) null);
        // Passing false to Class.forName loads the class without running its static initializers.
        this.queue = Class.forName("hob", false, loader).asSubclass(lpl.class).getDeclaredMethod("newBuilder", (Class[]) null);
        Method method = (Method) this.queue;
        Class<?> returnType = ((Method) this.queue).getReturnType();
        // build is looked up on the return type of newBuilder, so it belongs to the builder class,
        // not the message class.
        this.listeners = returnType.getMethod("build", (Class[]) null);
        // Each setter is looked up with the getter's return type as its parameter, so getMethod
        // selects the overload that accepts exactly what the getter yields.
        this.timestamps = new ArrayList();
        // each getter of the message class is paired with the matching setter of its builder
        ((List) this.timestamps).add(new AccessorPair(((Class) this.prefs).getMethod("getClientId", (Class[]) null),  returnType.getMethod("setClientId", ((Class) this.prefs).getMethod("getClientId", (Class[]) null).getReturnType())));
        ((List) this.timestamps).add(new AccessorPair(((Class) this.prefs).getMethod("getClientEmail", (Class[]) null),  returnType.getMethod("setClientEmail", ((Class) this.prefs).getMethod("getClientEmail", (Class[]) null).getReturnType())));
        ((List) this.timestamps).add(new AccessorPair(((Class) this.prefs).getMethod("getPrivateKey", (Class[]) null),  returnType.getMethod("setPrivateKey", ((Class) this.prefs).getMethod("getPrivateKey", (Class[]) null).getReturnType())));
        ((List) this.timestamps).add(new AccessorPair(((Class) this.prefs).getMethod("getPrivateKeyId", (Class[]) null),  returnType.getMethod("setPrivateKeyId", ((Class) this.prefs).getMethod("getPrivateKeyId", (Class[]) null).getReturnType())));
        ((List) this.timestamps).add(new AccessorPair(((Class) this.prefs).getMethod("getQuotaProjectId", (Class[]) null),  returnType.getMethod("setQuotaProjectId", ((Class) this.prefs).getMethod("getQuotaProjectId", (Class[]) null).getReturnType())));
    }

    /**
     * The Handler is bound to the given Looper, so work posted through queue runs on that Looper's
     * thread; timestamps maps each event to the time isWithinTtl compares against.
     */
    public ConfigHolder(DispatchTarget storeTarget, DispatchTarget prefsTarget, Looper looper) {
        this.timestamps = new HashMap();
        this.listeners = new ArraySet();
        this.store = storeTarget;
        this.prefs = prefsTarget;
        this.queue = new Handler(looper);
    }

    /**
     * When the persistent-record flag is off, store and prefs are left null. Otherwise this opens
     * the record store, blocks on reading it and on writing back the pruned copy, and keeps the
     * unexpired entries in prefs.
     */
    public ConfigHolder(ContextHolder contextHolder, DownloadHelpers downloadHelpers, Random random) {
        this.queue = new HashMap();
        this.listeners = downloadHelpers;
        this.timestamps = random;
        // Callers of an instance built with the flag off must expect null in store and prefs.
        if (!UploadLimiterFlags.INSTANCE.get().enablePersistentRecord()) {
            this.store = null;
            this.prefs = null;
            return;
        }
        // touches StorageUris so its static state is initialized before the URI is built
        Pattern namePattern = StorageUriPatterns.a;
        StorageUriBuilder uriBuilder = new StorageUriBuilder(contextHolder.context);
        uriBuilder.d("cbv_module");
        uriBuilder.e("UploadLimiterRecord.pb");
        Uri uri = uriBuilder.a();
        StoreSpecBuilder specBuilder = StoreSpec.a();
        specBuilder.e(uri);
        specBuilder.d(UploadLimiterRecord.DEFAULT_INSTANCE);
        StoreSpec spec = specBuilder.a();
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // inner check stops two threads that both passed the outer check from each building a
        // factory.
        if (DownloadHelpers.instance == null) {
            synchronized (DownloadHelpers.class) {
                if (DownloadHelpers.instance == null) {
                    HashMap storeKeys = new HashMap();
                    StoreVariantRegistrar.e(StoreVariant.a, storeKeys);
                    DownloadHelpers.instance = new MessageStoreFactory(DownloadHelpers.createConsentExecutor(contextHolder), new ConfigStore2(Collections.singletonList(new LocalFileBackend(contextHolder.context, null))), StoreFactoryOptions.a, storeKeys);
                }
            }
        }
        FileGroupStore2 recordStore = DownloadHelpers.instance.a(spec);
        this.store = recordStore;
        // prefs gets its own HashMap copy of the pruned entries, so it can be changed without
        // touching the record object.
        this.prefs = new HashMap((Map) DesugarCollections.unmodifiableMap(loadUnexpired(recordStore).entries));
    }

    /**
     * Every map is concurrent, so putAndNotify can run from several threads. timestamps here is an
     * AtomicBoolean that starts false.
     */
    public ConfigHolder() {
        this.listeners = new ConcurrentHashMap();
        this.timestamps = new AtomicBoolean(false);
        this.queue = new ConcurrentHashMap();
        this.store = new ConcurrentHashMap();
        this.prefs = new ConcurrentHashMap();
    }

    /**
     * The provider of the current named value (RecyclerViewDelegate.getName reads its label). No
     * caller reaches it and nothing shows which of this class's merged holders keeps that
     * provider, so it throws.
     */
    public final Object current() {
        throw new UnsupportedOperationException("current named value provider not known");
    }

    /**
     * Collects ExperimentTokens from two sources. When the builder has scopes, it takes every
     * entry in configHolder2's set. For each of the builder's package names, it takes whatever
     * applyFunction returns. The package names go into a set, so duplicates collapse. One token
     * object is used as is, and several are merged into a new one. Both are then added to the
     * builder, which throws IllegalArgumentException on a deidentified logger.
     */
    public static void mergeExperimentTokens(EventLogBuilder builder, ConfigHolder2 configHolder2, ApplyFunction applyFunction) {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        DefaultEventLogBuilder eventBuilder = (DefaultEventLogBuilder) builder;
        if (!eventBuilder.scopes.isEmpty()) {
            Iterator iterator = ((Set) configHolder2.get()).iterator();
            while (iterator.hasNext()) {
                PackageTokens packageTokens = (PackageTokens) iterator.next();
                arrayList.add(packageTokens.tokens);
                hashSet.add(packageTokens.packageName);
            }
        }
        if (eventBuilder.packageNames != null) {
            for (String string : (List<String>) eventBuilder.packageNames) {
                // A null result means the package has no tokens; the package is then neither
                // merged nor recorded.
                PackageTokens packageTokens = (PackageTokens) applyFunction.apply(string);
                if (packageTokens == null) continue;
                arrayList.add(packageTokens.tokens);
                hashSet.add(string);
            }
        }
        // With nothing collected, the builder is left untouched and no exception is thrown, even
        // on a deidentified logger.
        if (arrayList.isEmpty()) {
            return;
        }
        ExperimentTokens experimentTokens;
        // A single source is added as the same object, not a copy.
        if (arrayList.size() == 1) {
            experimentTokens = (ExperimentTokens) arrayList.get(0);
        } else {
            // the user is kept only when every token carries the same one
            String user = ((ExperimentTokens) arrayList.get(0)).b;
            // The loop starts with the first token, which always matches itself. Users "u", "u",
            // "v" give "" and all-"u" gives "u". Objects.equal treats two nulls as equal, so
            // all-null users stay null.
            for (Object item : arrayList) {
                if (!com.google.common.base.Objects.equal(user, ((ExperimentTokens) item).b)) {
                    user = "";
                    break;
                }
            }
            byte[][] tokensOfField1 = ExperimentTokens.a(arrayList, new TokenFieldSelector(1));
            byte[][] tokensOfField0 = ExperimentTokens.a(arrayList, new TokenFieldSelector(0));
            byte[][] tokensOfField2 = ExperimentTokens.a(arrayList, new TokenFieldSelector(2));
            byte[][] tokensOfField3 = ExperimentTokens.a(arrayList, new TokenFieldSelector(3));

            // each merged array stays null when no token has a value for it
            boolean hMissing = true;
            // The h arrays are joined in list order. [1,2], null and [3] give [1,2,3], and if
            // every h is null, mergedH stays null rather than becoming an empty array.
            int hCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                if (tokens != null && tokens.h != null) {
                    hCount += tokens.h.length;
                    hMissing = false;
                }
            }
            int[] mergedH = null;
            if (!hMissing) {
                mergedH = new int[hCount];
                int index = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null && tokens.h != null) {
                        for (int value : tokens.h) {
                            mergedH[index++] = value;
                        }
                    }
                }
            }

            // Each token adds its c value as one slot, followed by its i values. A with c=x and
            // i=[y,z], B with neither, and C with c=w give [x,y,z,w], a count of 4.
            boolean byteTokensMissing = true;
            int byteTokenCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                if (tokens != null && tokens.c != null) {
                    byteTokenCount++;
                    byteTokensMissing = false;
                }
                if (tokens != null && tokens.i != null) {
                    byteTokenCount += tokens.i.length;
                    byteTokensMissing = false;
                }
            }
            byte[][] mergedByteTokens = null;
            if (!byteTokensMissing) {
                mergedByteTokens = new byte[byteTokenCount][];
                int index = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null && tokens.c != null) {
                        mergedByteTokens[index++] = tokens.c;
                    }
                    if (tokens != null && tokens.i != null) {
                        for (byte[] token : tokens.i) {
                            mergedByteTokens[index++] = token;
                        }
                    }
                }
            }

            // j is joined exactly as h was: lengths are summed, then values are copied in list
            // order.
            boolean jMissing = true;
            int jCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                if (tokens != null && tokens.j != null) {
                    jCount += tokens.j.length;
                    jMissing = false;
                }
            }
            int[] mergedJ = null;
            if (!jMissing) {
                mergedJ = new int[jCount];
                int index = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null && tokens.j != null) {
                        for (int value : tokens.j) {
                            mergedJ[index++] = value;
                        }
                    }
                }
            }

            boolean kMissing = true;
            int kCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                if (tokens != null && tokens.k != null) {
                    kCount += tokens.k.length;
                    kMissing = false;
                }
            }
            byte[][] mergedK = null;
            if (!kMissing) {
                mergedK = new byte[kCount][];
                int index = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null && tokens.k != null) {
                        for (byte[] token : tokens.k) {
                            if (token != null) {
                                mergedK[index++] = token;
                            }
                        }
                    }
                }
            }
            // The merged object is always built with null as its second argument.
            experimentTokens = new ExperimentTokens(user, null, tokensOfField1, tokensOfField0, tokensOfField2, tokensOfField3, mergedH, mergedByteTokens, mergedJ, mergedK);
        }
        // The package names are recorded before the tokens, and neither is recorded when the
        // logger is deidentified.
        if (!eventBuilder.logger.isDeidentified()) {
            if (eventBuilder.experimentPackages == null) {
                eventBuilder.experimentPackages = new HashSet();
            }
            eventBuilder.experimentPackages.addAll(hashSet);
            if (!eventBuilder.logger.isDeidentified()) {
                // experimentTokens can be null only when a single source had null tokens. Its
                // package is still recorded, but no token entry is added.
                if (experimentTokens != null) {
                    if (eventBuilder.experimentTokens == null) {
                        eventBuilder.experimentTokens = new ArrayList();
                    }
                    eventBuilder.experimentTokens.add(experimentTokens);
                    return;
                }
            } else {
                throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
            }
        } else {
            throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
        }
    }

    /**
     * The enum constant's name is put in brackets before the message, so constant X with message
     * "m" gives "[X] m".
     */
    public static final String formatTag(ServiceStateChangeType event, String message) {
        return "[" + event.name()  + "] " + message;
    }

    /**
     * Reads the stored record, keeps only timestamps newer than a cutoff, and drops keys left with
     * none. It writes the pruned record back and waits for both the read and the write. On
     * cancellation, execution failure or interruption it returns the latest record it obtained:
     * the default if the read failed, the pruned one if only the write failed.
     */
    private static UploadLimiterRecord loadUnexpired(FileGroupStore2 recordStore) {
        UploadLimiterRecord record = UploadLimiterRecord.DEFAULT_INSTANCE;
        try {
            // The cutoff is now minus the configured window. Now 1,000,000 ms with a window of
            // 600,000 gives 400,000; a timestamp of exactly 400,000 is dropped, and 400,001 is
            // kept.
            long l2 = Instant.now().toEpochMilli() - DownloadHelpers.getConfigLong();
            record = (UploadLimiterRecord) recordStore.read().get();
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : ((Map<?, ?>) DesugarCollections.unmodifiableMap(record.entries)).entrySet()) {
                HashMap hashMap2 = new HashMap();
                for (Map.Entry entry2 : ((Map<?, ?>) DesugarCollections.unmodifiableMap(((UploadLimiterEntry) entry.getValue()).timestamps)).entrySet()) {
                    if (ProtoClock.toMillis((ProtoTimestamp) entry2.getValue()) <= l2) continue;
                    hashMap2.put(entry2.getKey(), (ProtoTimestamp) entry2.getValue());
                }
                // A key whose timestamps have all expired is removed from the record entirely.
                if (hashMap2.isEmpty()) continue;
                Long l3 = (Long) entry.getKey();
                MessageBuilder entryBuilder = UploadLimiterEntry.DEFAULT_INSTANCE.createBuilder();
                // A protobuf-lite builder starts out sharing the default instance; copyOnWrite
                // gives it its own mutable copy before the map is changed directly.
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.copyOnWrite();
                }
                ((UploadLimiterEntry) entryBuilder.instance).getMutableTimestamps().putAll(hashMap2);
                hashMap.put(l3, (UploadLimiterEntry) entryBuilder.build());
            }
            MessageBuilder recordBuilder = UploadLimiterRecord.DEFAULT_INSTANCE.createBuilder();
            recordBuilder.putAllEntries(hashMap);
            record = (UploadLimiterRecord) recordBuilder.build();
            // The stored record is replaced by the pruned one, and the read waits for the write.
            UploadLimiterRecord prunedRecord = record;
            ((com.google.common.util.concurrent.ListenableFuture) recordStore.update((java.util.function.Function) stored -> prunedRecord, DirectExecutor.INSTANCE)).get();
        }
        // on failure the last record obtained is returned
        catch (CancellationException cancellationException) {
        }
        catch (ExecutionException executionException) {
        }
        catch (InterruptedException interruptedException) {
            // Restores the interrupt flag that get() cleared, so code further up the stack still
            // sees the interruption.
            Thread.currentThread().interrupt();
        }
        return record;
    }

    /**
     * With force false nothing happens. Otherwise the task is submitted to the Executor stored by
     * the SharedPreferences constructor, and this returns without waiting for the task to run.
     */
    public final void triggerFlush(boolean force) {
        if (!force) {
            return;
        }
        ((Executor) timestamps).execute(new IndexedRunnable(this, 8));
    }

    /**
     * Returns true only while a stored time for the event is less than the expiry window old; an
     * event with no stored time gives false. The stored values must be elapsedRealtime readings.
     * With a window of 60,000, a stored 100,000 and now 150,000, the age of 50,000 gives true; at
     * now 160,000 the age equals the window and gives false.
     */
    public final boolean isWithinTtl(ServiceStateChangeType event) {
        synchronized (this) {
            // The window is read from the flags on every call, so a changed flag takes effect on
            // the next check.
            long config = NimbusFlagsAccessor.INSTANCE.getConfig().getConnectivityEventRecordExpirationTimeMs();
            Long l2 = (Long) ((HashMap) timestamps).get(event);
            boolean bl2 = false;
            if (l2 == null) {
                return false;
            }
            long knowledge = SystemClock.elapsedRealtime();
            if (knowledge - l2 < config) {
                bl2 = true;
            }
            return bl2;
        }
    }

    /**
     * Stores the value, then calls the observer registered under the key in store, then the one in
     * listeners; either may be absent, and both fire when both exist. The observers run on the
     * caller's thread and see the value already in prefs. On an instance built with
     * ConcurrentHashMaps, a null value throws NullPointerException.
     */
    public final void putAndNotify(String str, Object obj) {
        // A null key throws NullPointerException here, before prefs or any observer is touched.
        str.getClass();
        ((Map) prefs).put(str, obj);
        ValueObserver observer = (ValueObserver) ((Map) store).get(str);
        if (observer != null) {
            observer.onChanged(obj);
        }
        ValueObserver observer2 = (ValueObserver) ((Map) listeners).get(str);
        if (observer2 == null) {
            return;
        }
        observer2.onChanged(obj);
    }

    /**
     * Both arrays are ignored, and the instance is built from an empty map.
     */
    public ConfigHolder(byte[] bytes, byte[] bytes100500) {
        this(Collections.emptyMap());
    }

    /**
     * Only keeps the references; no provider is called here.
     */
    public ConfigHolder(ServiceRegistry registry, Provider3 prefsProvider, Provider3 listenersProvider, Provider3 storeProvider, Provider3 timestampsProvider) {
        this.queue = registry;
        this.prefs = prefsProvider;
        this.listeners = listenersProvider;
        this.store = storeProvider;
        this.timestamps = timestampsProvider;
    }

    /**
     * As with the provider constructor above, nothing is called or read at construction; queue
     * holds the Context.
     */
    public ConfigHolder(Context context, ValueProvider listenersProvider, Provider3 storeProvider, ValueProvider timestampsProvider, ValueProvider prefsProvider) {
        this.queue = context;
        this.listeners = listenersProvider;
        this.store = storeProvider;
        this.timestamps = timestampsProvider;
        this.prefs = prefsProvider;
    }

}
