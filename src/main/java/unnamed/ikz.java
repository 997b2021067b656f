package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The expiration handler of the downloaded file groups (its log tag is "ExpirationHandler"). It
 * only holds what its steps in MultiTaskFunction, ModemAsyncFunction and DispatchingFunction2 read:
 * a is handed on with each expired group that
 * is released, f the storage that release uses, g the executor the steps run on, h the file group
 * store, i the context, j the shared file store and k the event logger (1036, 1051, 1052); flags
 * (DownloadFlags) tells whether the unaccounted-file scan keeps the fresh groups' isolated files or
 * the base download directory whole; configStore (checker in the newer steps) is the shared file
 * manager, which gives the on-device URI of each shared file that is kept.
 */
public final class ikz {
    public final Context i;
    public final Object a;
    public final Object f;
    public final Executor g;
    public final Object h;
    public final Object j;
    public final Object k;
    public final Object flags;
    public final Object configStore, checker;

    public ikz(Context i, Object a, Object f, Executor g, Object h, Object j, Object k, Object flags,
            Object sharedFileManager) {
        this.i = i;
        this.a = a;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.flags = flags;
        this.configStore = this.checker = sharedFileManager;
    }

    /**
     * Deletes the files under a directory that no group accounts for: a file is kept when its URI
     * or a directory above it is in keep. Directories are walked down; a failure to read or delete
     * is logged and the walk goes on. Returns how many files were deleted.
     */
    public final int deleteUnaccountedFiles(Uri directory, List keep) {
        ConfigStore2 storage = (ConfigStore2) f;
        int deleted = 0;
        try {
            if (!storage.exists(directory)) {
                return 0;
            }
            for (Uri uri : storage.children(directory)) {
                if (isKept(uri, keep)) {
                    continue;
                }
                if (storage.isDirectory(uri)) {
                    deleted += deleteUnaccountedFiles(uri, keep);
                    continue;
                }
                LogUtil.debug("%s: Deleted unaccounted file %s", "ExpirationHandler", uri);
                try {
                    storage.delete(uri);
                    deleted++;
                } catch (IOException e) {
                    LogUtil.error(e, "%s: Failed to delete unaccounted file!", "ExpirationHandler");
                }
            }
        } catch (IOException e) {
            LogUtil.error(e, "%s: Failed to delete unaccounted file!", "ExpirationHandler");
        }
        return deleted;
    }

    private static boolean isKept(Uri uri, List keep) {
        String path = uri.toString();
        for (Object kept : keep) {
            String keptPath = kept.toString();
            if (path.equals(keptPath) || path.startsWith(keptPath.endsWith("/") ? keptPath : keptPath + "/")) {
                return true;
            }
        }
        return false;
    }
}
