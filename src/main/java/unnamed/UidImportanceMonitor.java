/*
 * Tracks, in uidImportances, the uids whose importance is 100 or 125, and runs the registered
 * DetectorRegistration callbacks when that tracking changes. A global importance callback feeds
 * UidStateChangeTask mode 2, which adds or drops uids. Each tracked uid also gets its own
 * ActivityManager listener, kept in uidListeners, which feeds mode 0 value updates. All event
 * handling goes through one SerialExecutor. Registering the first listener queues SwitchRunnable
 * code 12, and removing the last queues code 11.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class UidImportanceMonitor implements ListenerRegistry {
    public final ConcurrentHashMap uidImportances = new ConcurrentHashMap();
    public final ConcurrentHashMap uidListeners = new ConcurrentHashMap();
    public final ActivityManager activityManager;
    public final Executor executor;
    public final ActivityManager.OnUidImportanceListener importanceListener;
    private final Set listeners = new HashSet();

    public UidImportanceMonitor(ActivityManager activityManager, Executor executor) {
        this.activityManager = activityManager;
        // The serial wrapper keeps importance tasks and the SwitchRunnable tasks in the order they
        // were submitted.
        this.executor = new SerialExecutor(executor);
        // Created but not registered here; its events become task mode 2.
        this.importanceListener = new UidImportanceCallback(this, 0);
    }

    public final ImmutableMap getUidImportances() {
        // Returns a copy, so callers can iterate it while the live map keeps changing.
        return ImmutableMap.copyOf(this.uidImportances);
    }

    public final void notifyListeners() {
        ImmutableSet set;
        // The set is copied under the lock and the callbacks run outside it, so a callback that
        // adds or removes listeners does not disturb this loop.
        synchronized (this) {
            Set set2 = this.listeners;
            if (set2.isEmpty()) {
                return;
            }
            set = ImmutableSet.copyOf(set2);
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ((DetectorRegistration) iterator.next()).run();
        }
    }

    @Override
    public final synchronized void addListener(DetectorRegistration detectorRegistration) {
        Set set = this.listeners;
        // The check comes before the add, so only the change from zero to one listener queues code
        // 12.
        if (set.isEmpty()) {
            this.executor.execute(new SwitchRunnable(this, 12));
        }
        set.add(detectorRegistration);
    }

    @Override
    public final synchronized void removeListener(DetectorRegistration detectorRegistration) {
        Set set = this.listeners;
        // Removing a listener that is not registered returns at once, so a duplicate removal
        // cannot queue code 11 a second time.
        if (!set.remove(detectorRegistration)) {
            return;
        }
        if (set.isEmpty()) {
            this.executor.execute(new SwitchRunnable(this, 11));
        }
    }

    /**
     * Does nothing when the uid already has a listener, so each uid gets at most one; the listener
     * is registered with cutpoint 100 for this uid alone.
     */
    public final void watchUid(int i) {
        ConcurrentHashMap concurrentHashMap = this.uidListeners;
        if (concurrentHashMap.containsKey(i)) {
            return;
        }
        ActivityManager.OnUidImportanceListener uidImportanceCallback = new UidImportanceCallback(this, 1);
        concurrentHashMap.put(i, uidImportanceCallback);
        this.activityManager.addOnUidImportanceListener(uidImportanceCallback, 100, new int[]{i});
    }

    public final void unwatchUid(int i) {
        // remove returns null for a uid with no listener, so unwatching twice does nothing the
        // second time.
        ActivityManager.OnUidImportanceListener onUidImportanceListener = (ActivityManager.OnUidImportanceListener) this.uidListeners.remove(i);
        if (onUidImportanceListener != null) {
            this.activityManager.removeOnUidImportanceListener(onUidImportanceListener);
        }
    }
}
