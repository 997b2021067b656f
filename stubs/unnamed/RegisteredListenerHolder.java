/*
 * Stand-in for Play services' ListenerHolder; no registry serves it. Holds
 * a listener, under its key, and the executor (or the looper's thread) its notifications run on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class RegisteredListenerHolder {
    /** The listener under its key. */
    public volatile RegisteredListenerKey a;
    /** Where the listener is notified. */
    public final Executor b;

    public RegisteredListenerHolder(Looper looper, Object listener, String listenerType) {
        this(new Handler(looper)::post, listener, listenerType);
    }

    public RegisteredListenerHolder(Executor executor, Object listener, String listenerType) {
        this.b = executor;
        this.a = new RegisteredListenerKey(listener, listenerType);
    }
}
