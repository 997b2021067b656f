package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * The expiration handler of the downloaded file groups (its log tag is "ExpirationHandler"). It
 * only holds what its steps in MultiTaskFunction, ModemAsyncFunction and DispatchingFunction2 read:
 * a is handed on with each expired group that
 * is released, f the storage that release uses, g the executor the steps run on, h the file group
 * store, i the context, j the shared file store and k the event logger (1036, 1051, 1052); flags
 * (DownloadFlags) tells whether the unaccounted-file scan reads the stored shared files or keeps
 * the base download directory whole.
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

    public ikz(Context i, Object a, Object f, Executor g, Object h, Object j, Object k, Object flags) {
        this.i = i;
        this.a = a;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.flags = flags;
    }
}
