/*
 * Stand-in for Geller's GellerDatabase (com.google.android.libraries.geller.portable.database), a
 * library of the maker that no registry serves: the store Geller keeps its corpora in. Here the
 * store lives in memory: per account key and corpus, the elements by key and the corpus's metadata
 * by name, and the upload batches written for it (write). b names the corpora that are always kept as downloaded files instead; none is, until
 * someone adds one.
 */
package com.google.android.libraries.geller.portable.database;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GellerDatabase {
    /** The corpora, by name, that are always kept as downloaded files. */
    public static final Set<String> b = ConcurrentHashMap.newKeySet();

    private final Map<String, Map<String, Object>> elements = new ConcurrentHashMap<>();
    private final Map<String, Map<String, byte[]>> metadata = new ConcurrentHashMap<>();
    private final Map<String, java.util.List<Object>> uploads = new ConcurrentHashMap<>();

    private static String table(String accountKey, Object corpus) {
        return accountKey + "/" + corpus;
    }

    /** The elements of one corpus, by key; changes to the map change the store. */
    public Map<String, Object> elements(String accountKey, Object corpus) {
        return elements.computeIfAbsent(table(accountKey, corpus), t -> new ConcurrentHashMap<>());
    }

    /** Queues a batch of a corpus's uploads, after those written before it. */
    public void write(String accountKey, Object corpus, Object batch) {
        uploads.computeIfAbsent(table(accountKey, corpus), t -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(batch);
    }

    /** The upload batches of one corpus, in the order they were written. */
    public java.util.List<Object> uploads(String accountKey, Object corpus) {
        return uploads.getOrDefault(table(accountKey, corpus), java.util.Collections.emptyList());
    }

    /** Sets one metadata value of a corpus. */
    public void putMetadata(String accountKey, Object corpus, String name, byte[] value) {
        metadata.computeIfAbsent(table(accountKey, corpus), t -> new ConcurrentHashMap<>()).put(name, value);
    }

    /** The value of one metadata name for each corpus of an account that has it, by corpus. */
    public Map<String, byte[]> metadataForAllCorpora(String accountKey, String name) {
        Map<String, byte[]> values = new ConcurrentHashMap<>();
        String prefix = accountKey + "/";
        for (Map.Entry<String, Map<String, byte[]>> entry : metadata.entrySet()) {
            byte[] value = entry.getValue().get(name);
            if (entry.getKey().startsWith(prefix) && value != null) {
                values.put(entry.getKey().substring(prefix.length()), value);
            }
        }
        return values;
    }
}
