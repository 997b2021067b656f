package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The shared files' metadata: one SharedFileEntry under each SharedFileKey. MigratingBlobStore is
 * the one the app builds. The other versions' steps call three of its operations by other names:
 * getAllKeys for fetchAll, read for fetchByKey and remove (removeEntry) for fetchByRef.
 */
public interface SharedFileDao {
    ListenableFuture fetchTimestamp();

    /** The keys of every entry. */
    ListenableFuture fetchAll();

    /** Removes every entry and the files behind the store. */
    ListenableFuture deleteFiles();

    ListenableFuture fetchByKey(SharedFileKey key);

    /** The entries of several keys at once. */
    ListenableFuture fetchByToken(ImmutableSet keys);

    /** Removes the entry of key. */
    ListenableFuture fetchByRef(SharedFileKey key);

    ListenableFuture putEntry(SharedFileKey key, SharedFileEntry entry);

    default ListenableFuture getAllKeys() {
        return fetchAll();
    }

    default ListenableFuture read(SharedFileKey key) {
        return fetchByKey(key);
    }

    default ListenableFuture remove(SharedFileKey key) {
        return fetchByRef(key);
    }

    default ListenableFuture removeEntry(SharedFileKey key) {
        return fetchByRef(key);
    }
}
