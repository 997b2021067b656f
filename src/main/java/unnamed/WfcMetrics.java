/*
 * Process-wide singleton that fans WFC status events out to every registered WfcStatusListener.
 * Each notify method locks the listener set and calls the matching listener method on each member
 * in turn, on the caller's own thread. Because registration and dispatch share that lock, a
 * listener set is never changed while a notify loop runs on another thread. Listeners stay
 * registered until removeListener is called with the same object.
 */
package unnamed;

import android.util.ArraySet;

public final class WfcMetrics {
    /**
     * The constructor is private, so this is the only instance and all callers share one listener
     * set.
     */
    public static final WfcMetrics INSTANCE = new WfcMetrics();
    /**
     * Raw ArraySet holding WfcStatusListener objects; it is also the lock for every read and write
     * below, and adding a listener already present leaves a single entry.
     */
    private final ArraySet listeners;

    private WfcMetrics() {
        listeners = new ArraySet();
    }

    /**
     * Only the first element of the varargs array is added and further arguments are ignored; a
     * call with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public final void addListener(WfcStatusListener... newListeners) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            listenerSet.add(newListeners[0]);
            return;
        }
    }

    public final void notifyNotificationNotSent(int subId, int status) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            // The lock is held for the whole loop, so a slow listener delays other threads that
            // notify, add or remove until it returns.
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcNotificationNotSent(subId, status);
            }
        }
    }

    public final void notifyNotificationSent(int subId, int status) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcNotificationSent(subId, status);
            }
        }
    }

    public final void notifyRecommendedStatus(int subId, boolean isRecommended, boolean isWfcEnabledByUser) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcRecommendedStatusChanged(subId, isRecommended, isWfcEnabledByUser);
            }
        }
    }

    public final void notifyRecoveryFailed(int subId) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcRecoveryFailed(subId);
            }
        }
    }

    public final void notifyRecoveryStarted(int subId) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcRecoveryStarted(subId);
            }
        }
    }

    public final void notifyRecoverySuccessful(int subId) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcRecoverySuccessful(subId);
            }
        }
    }

    public final void notifyWfcToggled(int subId, boolean isWfcEnabledByUser) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            for (Object listener : listenerSet) {
                ((WfcStatusListener) listener).onWfcToggled(subId, isWfcEnabledByUser);
            }
        }
    }

    public final void removeListener(WfcStatusListener listener) {
        ArraySet listenerSet = listeners;
        synchronized(listenerSet) {
            listenerSet.remove(listener);
        }
    }
}
