/*
 * Stand-in for Geller (com.google.android.libraries.geller.portable), a library of the maker that
 * no registry serves: the on-device store of synced corpora behind a native library. Here it is a
 * small store in memory (GellerDatabase), with the members its callers use under the names they
 * use: registerCorpus and g make a corpus known, onCorpusSynced stamps its last sync,
 * nativeReadMetadataForAllCorpora reads a metadata value of every corpus, c deletes elements, d
 * reads them, executor (also b) runs the work, d and e are its options and account settings, a()
 * is the handle of its store and a_2 its logger.
 */
package com.google.android.libraries.geller.portable;

import com.google.android.libraries.geller.portable.database.GellerDatabase;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import unnamed.Logger6;

public class Geller {
    public static final Logger6 a_2 = Logger6.forName("com/google/android/libraries/geller/portable/Geller");

    /** The metadata name under which onCorpusSynced stamps a corpus. */
    public static final String LAST_SYNCED_TIMESTAMP = "last_synced_timestamp";

    /** What the callers may ask of this Geller. */
    public static final class Options {
        /** Read only: writes resolve at once and leave the store as it is. */
        public boolean c;
        /** Whether requests ask for the corpora's deletions too. */
        public boolean i;
    }

    /** The accounts' keys in the store and their storage settings. */
    public static final class Accounts {
        private final Map<String, Settings> settings = new ConcurrentHashMap<>();

        /** The key an account's corpora are stored under; "" for no account. */
        public String a(String accountName) {
            return accountName == null ? "" : accountName;
        }

        /** The storage settings of an account's store. */
        public Settings b(String accountKey) {
            return settings.computeIfAbsent(a(accountKey), k -> new Settings());
        }
    }

    /** The storage settings of one account's store. */
    public static final class Settings {
        private final Map<String, Object> storageTypes = new ConcurrentHashMap<>();

        /** Each corpus's storage type, by corpus name; a corpus without one is kept in the store. */
        public Map<String, Object> b() {
            return storageTypes;
        }
    }

    private final ListeningExecutorService service =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(
                    new ThreadFactoryBuilder().setDaemon(true).setNameFormat("Geller").build()));
    /** Runs the reads and writes, one after another. */
    public final ListeningExecutorService executor = service;
    /** The executor under the other name callers use. */
    public final ListeningExecutorService b = service;
    public final Options d = new Options();
    public final Accounts e = new Accounts();

    private final GellerDatabase database = new GellerDatabase();
    private final Set<Object> corpora = ConcurrentHashMap.newKeySet();
    private final Map<Object, Object> corpusDefaults = new ConcurrentHashMap<>();

    /**
     * Takes the builder the app sets Geller up with; its executors are the app's background pools,
     * and this Geller runs its work on a thread of its own instead.
     */
    public Geller(Object builder) {
    }

    /** The handle of the store, which the native reads take. */
    public long a() {
        return System.identityHashCode(database);
    }

    public GellerDatabase database() {
        return database;
    }

    /** Makes a corpus known. */
    public void registerCorpus(Object corpus) {
        corpora.add(corpus);
    }

    /** Makes a corpus known, with the value its requests start from. */
    public void g(Object corpus, Object defaultValue) {
        corpora.add(corpus);
        corpusDefaults.putIfAbsent(corpus, defaultValue);
    }

    /** Stamps the corpus, for every account, with the time of its last sync. */
    public void onCorpusSynced(Object corpus) {
        byte[] now = ByteBuffer.allocate(8).putLong(System.currentTimeMillis()).array();
        database.putMetadata(e.a(null), corpus, LAST_SYNCED_TIMESTAMP, now);
    }

    /**
     * The value of one metadata name for every corpus of the account that has it. The answer is one
     * protocol-buffer message: for each corpus, field 1 holds an entry whose field 1 is the corpus
     * and field 2 the value.
     */
    public byte[] nativeReadMetadataForAllCorpora(long handle, String accountKey, String name) throws GellerException {
        if (handle != a()) {
            throw new GellerException(GellerException.UNKNOWN, "No Geller store with handle " + handle, (byte[]) null);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, byte[]> value : database.metadataForAllCorpora(accountKey, name).entrySet()) {
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            writeField(entry, 1, value.getKey().getBytes(StandardCharsets.UTF_8));
            writeField(entry, 2, value.getValue());
            writeField(out, 1, entry.toByteArray());
        }
        return out.toByteArray();
    }

    private static void writeField(ByteArrayOutputStream out, int field, byte[] value) {
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /**
     * Deletes elements of an account's corpus: those whose keys the list holds, or every element
     * when the third argument is not a list. Gives how many went. A read-only Geller deletes
     * nothing.
     */
    public ListenableFuture<Long> c(String accountKey, Object corpus, Object keys) {
        return service.submit(() -> {
            if (d.c) {
                return 0L;
            }
            Map<String, Object> elements = database.elements(e.a(accountKey), corpus);
            long removed = 0;
            if (keys instanceof Iterable) {
                for (Object key : (Iterable<?>) keys) {
                    if (elements.remove(String.valueOf(key)) != null) {
                        removed++;
                    }
                }
            } else {
                removed = elements.size();
                elements.clear();
            }
            return removed;
        });
    }

    /** Reads the elements of an account's corpus. */
    public ListenableFuture<ImmutableList<Object>> d(String accountKey, Object corpus, Object fields, Object config, Object options) {
        return service.submit(() -> ImmutableList.copyOf(database.elements(e.a(accountKey), corpus).values()));
    }

    /** The same read as the other version's callers make it: the elements come in a response. */
    public ListenableFuture<unnamed.ReadElementsResponse> d(String accountKey, unnamed.FeatureName corpus,
            unnamed.ResponseFields fields, unnamed.RequestConfig config, unnamed.RequestOptions options) {
        return com.google.common.util.concurrent.Futures.transform(d(accountKey, (Object) corpus, fields, config, options),
                unnamed.ReadElementsResponse::of, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }
}
