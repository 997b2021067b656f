/*
 * Fans WFC assistance events out to registered WfcAssistanceListeners through one shared instance.
 * Registration, removal and every notify method lock the same ListenerSet, so listeners are called
 * in turn on the notifying thread, and changes to the set from other threads wait until a delivery
 * in progress has finished.
 */
package unnamed;

import java.util.Iterator;

public final class WfcAssistanceNotifier {
    /**
     * The constructor is private, so this is the only notifier and all callers share its listener
     * set.
     */
    public static final WfcAssistanceNotifier INSTANCE = new WfcAssistanceNotifier();
    public final ListenerSet listeners;

    private WfcAssistanceNotifier() {
        this.listeners = new ListenerSet();
    }

    public final void addListener(WfcAssistanceListener... wfcAssistanceListenerArr) {
        ListenerSet listeners = this.listeners;
        // Takes the same lock the notify methods hold while delivering.
        synchronized (listeners) {
            listeners.add(wfcAssistanceListenerArr[0]);
        }
    }

    public final void removeListener(WfcAssistanceListener wfcAssistanceListener) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            listeners.remove(wfcAssistanceListener);
        }
    }

    /**
     * Each notify method calls every listener synchronously while holding the lock, so a slow
     * listener delays the caller and every listener after it.
     */
    public final void notifyWfcRecommendedStatusChanged(int i, boolean z, boolean z2) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcRecommendedStatusChanged(i, z, z2);
            }
        }
    }

    /**
     * WfcAssistanceCallback calls this and notifyWfcAssistanceStatusChanged with code 1 for the
     * recommended path and 2 for the recovery-failed path.
     */
    public final void notifyWfcAssistanceCleared(int i, int i2) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcAssistanceCleared(i, i2);
            }
        }
    }

    public final void notifyWfcAssistanceStatusChanged(int i, int i2) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcAssistanceStatusChanged(i, i2);
            }
        }
    }

    public final void notifyWfcToggled(int i, boolean z) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcToggled(i, z);
            }
        }
    }

    /**
     * A registered WfcAssistanceEventHandler responds by storing STARTED for the subscription.
     */
    public final void notifyWfcRecoveryStarted(int i) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcRecoveryStarted(i);
            }
        }
    }

    public final void notifyWfcRecoveryFailed(int i) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcRecoveryFailed(i);
            }
        }
    }

    /**
     * A registered WfcAssistanceEventHandler responds by clearing that subscription's recovery
     * notification and storing SUCCESSFUL.
     */
    public final void notifyWfcRecoverySuccessful(int i) {
        ListenerSet listeners = this.listeners;
        synchronized (listeners) {
            Iterator it = new ListenerSetIterator(listeners);
            while (it.hasNext()) {
                ((WfcAssistanceListener) it.next()).onWfcRecoverySuccessful(i);
            }
        }
    }
}
