/*
 * One callback type serves every detector: kind picks which owner class it casts to and how that
 * owner's source data becomes an ImmutableSet of activities. Each branch first reads the owner's
 * tracker under the owner's lock, so it sees the value that start and stop set. It then builds the
 * set and calls dispatchUpdate outside that lock. A null tracker means the detector is stopped,
 * and the branch reports nothing.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

/** Recomputes the owning detector's activities and reports them to its tracker. */
public final class DetectorTask implements DetectorRegistration {
    /**
     * Cast in run to the detector class that matches kind; a mismatched pair fails with
     * ClassCastException.
     */
    public final Object owner;
    /**
     * 0 audio mode, 1 media controller, 2 process importance, 3 gaming, 4 listener detector; any
     * other value takes the ActivityDetector branch.
     */
    private final int kind;

    public DetectorTask(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Uid importance entries must pass a fixed predicate and then one bound to this
                // detector before they are mapped and collected.
                ActivityDetector detector = (ActivityDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.listener;
                }
                if (tracker != null) {
                    tracker.dispatchUpdate(detector,
                            (ImmutableSet) Collection$_EL.stream(detector.registrar.getUidImportances().entrySet())
                            .filter(new CbrsPredicate(3))
                            .filter(new PredicateHolder(detector, 2))
                            .map(new DispatchFunction(7))
                            .collect(kep.b));
                }
                break;
            }
            case 4: {
                ListenerDetector detector = (ListenerDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.listener;
                }
                if (tracker != null) {
                    AudioSignalSource source = detector.listenerRegistry;
                    ImmutableSet activities;
                    // While the audio manager reports no music playing, the branch sends kjm.a
                    // without reading the source snapshot.
                    if (!source.audioManager.isMusicActive()) {
                        activities = kjm.a;
                    } else {
                        Stream stream = Collection$_EL.stream(source.snapshot().entrySet())
                                .filter(new CbrsPredicate(2));
                        // 0 is PackageManager.PERMISSION_GRANTED; only with that permission are
                        // entries further limited to uids in playingUids, otherwise every entry
                        // that passed the first filter is reported.
                        if (detector.context.checkSelfPermission("android.permission.MEDIA_CONTENT_CONTROL") == 0) {
                            Set playingUids = source.playingUids;
                            ImmutableSet playingSnapshot;
                            // Copying under the set's own lock gives the stream a fixed view,
                            // instead of a set other threads may change during filtering.
                            synchronized (playingUids) {
                                playingSnapshot = ImmutableSet.copyOf(playingUids);
                            }
                            stream = stream.filter(new PredicateHolder(playingSnapshot, 0));
                        }
                        activities = (ImmutableSet) stream.map(new DispatchFunction(6)).collect(kep.b);
                    }
                    tracker.dispatchUpdate(detector, activities);
                }
                break;
            }
            case 3: {
                // Same pipeline as the default branch, with a different predicate and mapping.
                GamingDetector detector = (GamingDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.listener;
                }
                if (tracker != null) {
                    tracker.dispatchUpdate(detector,
                            (ImmutableSet) Collection$_EL.stream(detector.registrar.getUidImportances().entrySet())
                            .filter(new CbrsPredicate(0))
                            .filter(new PredicateHolder(detector, 1))
                            .map(new DispatchFunction(5))
                            .collect(kep.b));
                }
                break;
            }
            case 2: {
                ProcessImportanceDetector detector = (ProcessImportanceDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.tracker;
                }
                if (tracker != null) {
                    // Importance 100 becomes FOREGROUND_APP, 125 becomes FOREGROUND_SERVICE and
                    // other values are dropped; for example {10001=100, 10002=125, 10003=300}
                    // yields two entries, for 10001 and 10002.
                    ImmutableSetBuilder builder = new ImmutableSetBuilder();
                    Iterator iterator = detector.activityManager.getUidImportances().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        int uid = (Integer) entry.getKey();
                        int importance = (Integer) entry.getValue();
                        if (importance == 100) {
                            builder.j(new AudioCategoryUid(DetectorCategory.FOREGROUND_APP, uid));
                            continue;
                        }
                        if (importance == 125) {
                            builder.j(new AudioCategoryUid(DetectorCategory.FOREGROUND_SERVICE, uid));
                        }
                    }
                    // Dispatched even when nothing matched, so an empty result replaces the
                    // earlier report.
                    tracker.dispatchUpdate(detector, builder.g());
                }
                break;
            }
            case 1: {
                MediaControllerDetector detector = (MediaControllerDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.tracker;
                }
                if (tracker != null) {
                    tracker.dispatchUpdate(detector,
                            (ImmutableSet) Collection$_EL.stream(detector.monitor.snapshot().entrySet())
                            .filter(new CbrsPredicate(1))
                            .map(new DispatchFunction(3))
                            .collect(kep.b));
                }
                break;
            }
            case 0: {
                AudioModeDetector detector = (AudioModeDetector) this.owner;
                AppActivityTracker tracker;
                synchronized (detector) {
                    tracker = detector.tracker;
                }
                if (tracker != null) {
                    AudioSignalSource source = detector.audioManager;
                    int mode = source.audioManager.getMode();
                    ImmutableSet activities;
                    // Only audio modes 1, 2 and 3 produce activities; any other mode reports
                    // kjm.a.
                    if (mode != 3 && mode != 2 && mode != 1) {
                        activities = kjm.a;
                    } else {
                        // BiConsumerAdapter adds values from each snapshot entry into this
                        // HashSet, which drops duplicates, so each distinct value maps to one
                        // activity.
                        HashSet set = new HashSet<>();
                        Map$_EL.forEach(source.snapshot(), new BiConsumerAdapter(set, 2));
                        activities = (ImmutableSet) Collection$_EL.stream(set).map(new DispatchFunction(4)).collect(kep.b);
                    }
                    tracker.dispatchUpdate(detector, activities);
                }
                break;
            }
        }
    }
}
