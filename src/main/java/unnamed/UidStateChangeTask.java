/*
 * A Runnable whose mode selects one of four separate jobs, and each job reads target, uid and
 * importance in its own way. Modes 0 and 2 apply a uid importance change to a
 * UidImportanceMonitor. Mode 1 posts banner-visibility runnables on a
 * BannerMessagePreferenceGroup, using uid as a starting index. Any other mode logs a modem state
 * change and raises counters on a ModemStateListenerHolder, using uid and importance as the from
 * and to states.
 */
package unnamed;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.BannerMessagePreferenceGroup;

import java.util.concurrent.ConcurrentHashMap;

public final class UidStateChangeTask implements Runnable {
    /**
     * Selects the job in run(); the constructor takes it as its last argument.
     */
    private final int mode;
    public final Object target;
    public final int uid;
    public final int importance;

    public UidStateChangeTask(Object target, int uid, int importance, int mode) {
        this.mode = mode;
        this.target = target;
        this.uid = uid;
        this.importance = importance;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Importance changed for a uid that is already tracked
                int uid = this.uid;
                UidImportanceMonitor monitor = (UidImportanceMonitor) this.target;
                Integer k = uid;
                ConcurrentHashMap concurrentHashMap = monitor.uidImportances;
                Integer num = (Integer) concurrentHashMap.get(k);
                // A uid that is absent, because the global callback already dropped it, is
                // ignored.
                if (num != null) {
                    int i2 = this.importance;
                    // An unchanged importance stores nothing and runs no listeners.
                    if (i2 != num.intValue()) {
                        // A value of 125 or below stays tracked with the new value, for example
                        // 100 becoming 125. Above 125, for example 200, the uid is dropped and its
                        // own listener removed.
                        if (i2 <= 125) {
                            concurrentHashMap.put(k, Integer.valueOf(i2));
                        } else {
                            concurrentHashMap.remove(k);
                            monitor.unwatchUid(uid);
                        }
                        // Listeners run on every stored change, including a move between two
                        // tracked values.
                        monitor.notifyListeners();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
                int i = 0;
                for (Object first : (Iterable) ((BannerMessagePreferenceGroup) this.target).f.b) {
                    int i3 = i + 1;
                    // i starts at 0 and only grows, so going negative means the int index
                    // overflowed.
                    if (i < 0) {
                        CoroutineLauncher.throwIndexOverflow();
                    }
                    BannerMessagePreference bannerMessagePreference = (BannerMessagePreference) first;
                    // Delay is 75 per position when ae() is true and 0 otherwise; for example,
                    // position 3 gets 225.
                    long j = (((BannerMessagePreferenceGroup) this.target).ae() ? 75L : 0L) * i;
                    // Only positions from uid onward are posted, but the delay still counts from
                    // position 0; with start 2 and ae() true, positions 2 and 3 get 150 and 225.
                    if (i >= this.uid) {
                        ((BannerMessagePreferenceGroup) this.target).d.postDelayed(new BannerVisibilityRunnable(i, this.importance, bannerMessagePreference, (BannerMessagePreferenceGroup) this.target, this.uid), j);
                    }
                    i = i3;
                }
                return;
            case 2: {
                // Global importance callback: track uids that become foreground (100) or visible (125)
                int i4 = this.uid;
                UidImportanceMonitor monitor = (UidImportanceMonitor) this.target;
                Integer k = i4;
                ConcurrentHashMap concurrentHashMap = monitor.uidImportances;
                Integer num = (Integer) concurrentHashMap.get(k);
                // Whether the uid was tracked before this event, which decides below whether
                // listeners run.
                boolean booleanValue = num != null && (num.intValue() == 100 || num.intValue() == 125);
                int i2 = this.importance;
                boolean isForeground;
                // 100 falls through into 125, so both count as tracked; the reassignment to 100
                // changes nothing.
                switch (i2) {
                    case 100:
                        i2 = 100;
                    case 125:
                        isForeground = true;
                        break;
                    default:
                        isForeground = false;
                        break;
                }
                // A tracked uid gets its own listener. Any other uid is removed along with its
                // listener, even one that was never tracked.
                if (isForeground) {
                    concurrentHashMap.put(k, Integer.valueOf(i2));
                    monitor.watchUid(i4);
                } else {
                    concurrentHashMap.remove(k);
                    monitor.unwatchUid(i4);
                }
                // Listeners run only when tracked status flips; a move from 100 to 125 notifies no
                // one here.
                if (booleanValue != isForeground) {
                    monitor.notifyListeners();
                    return;
                }
                return;
            }
            default:
                LogRecord logRecord = (LogRecord) ((LogRecord) ModemStateListenerHolder.logger.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/PerfstatsPmsModemStateListenerImpl", "onModemStateChanged", 66, "PerfstatsPmsModemStateListenerImpl.java");
                // A state of 0 from toModemState throws a NullPointerException through throw null,
                // before anything is counted.
                int fromState = ErrorLogger.toModemState(this.uid);
                if (fromState == 0) {
                    throw null;
                }
                int toState = ErrorLogger.toModemState(this.importance);
                if (toState == 0) {
                    throw null;
                }
                logRecord.log("Modem state %s -> %s", StringUtils.modemStateName(fromState), StringUtils.modemStateName(toState));
                // Only changes out of state 6 are counted: to 4 raises stateCount, to 5 raises
                // changeCount, and any other state changes nothing.
                if (fromState == 6) {
                    ModemStateListenerEntry modemStateListenerEntry = (ModemStateListenerEntry) this.target;
                    switch (toState) {
                        case 4:
                            ((ModemStateListenerHolder) modemStateListenerEntry.owner).stateCount++;
                            return;
                        case 5:
                            ((ModemStateListenerHolder) modemStateListenerEntry.owner).changeCount++;
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
