package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A piece of work the app starts when it starts; the startup runner launches every bound listener
 * and waits for the futures they return. The versions of the code name its one method startup,
 * start, onStartup and onApplicationCreate: an implementation overrides one of them, and the
 * others lead to it.
 */
public interface StartupListener {
    default ListenableFuture startup(Context context) {
        return start(context);
    }

    default ListenableFuture start(Context context) {
        return onStartup(context);
    }

    default ListenableFuture onStartup(Context context) {
        return onApplicationCreate(context);
    }

    default ListenableFuture onApplicationCreate(Context context) {
        return startup(context);
    }
}
