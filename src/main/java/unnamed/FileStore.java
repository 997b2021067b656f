package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * The file-group metadata store, read and written asynchronously: MigratingFileStore implements
 * it and routes each call to its primary, delegate or fallback store, which implement it too.
 * Groups are stored as FileGroupHolder entries under ErrorMessage keys.
 */
public interface FileStore {
    ListenableFuture fetchByKey(FileGroupHolder key);

    ListenableFuture fetchAll();

    ListenableFuture fetchTimestamp();

    ListenableFuture fetchIds();

    ListenableFuture fetchLatest();

    ListenableFuture deleteFiles();

    ListenableFuture fetchByRange(ErrorMessage message);

    ListenableFuture fetchByName(ErrorMessage message);

    ListenableFuture fetchByKeyId(ErrorMessage message);

    ListenableFuture fetchAllOf(List items);

    ListenableFuture clearAll();

    ListenableFuture putEntry(ErrorMessage message, FileGroupHolder entry);

    ListenableFuture removeAll(List items);
}
