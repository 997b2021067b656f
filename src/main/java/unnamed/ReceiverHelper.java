package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Unregisters a receiver a caller registered on a context (ReceiverUnregisterTask, once its
 * future is cancelled). ReceiverUnregisterTask also reads flag, whose meaning nothing in the tree
 * shows; it stays 0.
 */
public final class ReceiverHelper {
    public static int flag;

    private ReceiverHelper() {
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
