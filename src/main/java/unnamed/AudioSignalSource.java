/*
 * Tracks audio activity by uid: which uids are playing and with which usages, and which uids are
 * recording. It tells registered DetectorRegistration listeners whenever that state changes. The
 * playback, recording and media-session callbacks built in the constructor all post their work to
 * one sequential executor. The playback and recording updaters rewrite activeStates or activeUids
 * under that collection's own lock and then call notifyListeners. Registration is synchronized on
 * the instance, and going from zero listeners to one, or back to zero, queues a SwitchRunnable on
 * the same executor.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class AudioSignalSource implements ListenerRegistry {
    public static final kko LOGGER = kko.m("com/google/android/apps/scone/awareness/networkactivity/internal/signals/AudioSignalSourceImpl");
    /**
     * Maps each uid to its set of playing usages. PlaybackConfigUpdater rebuilds it, and it is
     * guarded by its own monitor, which snapshot also takes.
     */
    public final Map activeStates = new HashMap<>();
    /**
     * Uids of the current recording clients, rebuilt by RecordingConfigUpdater under this set's
     * own monitor.
     */
    public final Set activeUids = new HashSet<>();
    public final AudioManager audioManager;
    public final AudioManager.OnModeChangedListener modeListener;
    public final AudioManager.AudioPlaybackCallback playbackCallback;
    public final AudioManager.AudioRecordingCallback recordingCallback;
    public final MediaSessionManager mediaSessionManager;
    public final MediaSessionManager.OnActiveSessionsChangedListener sessionsListener;
    public final Executor executor;
    public final Set playingUids = new HashSet<>();
    /**
     * Guarded by this instance's monitor, not by the monitors that guard the two state
     * collections.
     */
    private final Set listeners = new HashSet<>();


    public AudioSignalSource(AudioManager audioManager, MediaSessionManager mediaSessionManager, PackageManager packageManager, Executor executor) {
        this.audioManager = audioManager;
        this.mediaSessionManager = mediaSessionManager;
        // Wrapping the executor as sequential makes queued tasks run one at a time in submission
        // order, even when the supplied executor is a pool. A later playback update therefore
        // can't overtake an earlier one, and the updaters never run concurrently.
        this.executor = com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(executor);
        this.modeListener = new AudioModeListener(this, 1);
        this.playbackCallback = new PlaybackConfigCallback(this);
        this.recordingCallback = new RecordingConfigCallback(this);
        this.sessionsListener = new ActiveSessionsListener(this, packageManager);
    }

    /**
     * The copy is made under the map's lock, so a caller gets a stable map even while an updater
     * is clearing and refilling the live one.
     */
    public final ImmutableMap snapshot() {
        ImmutableMap copyOf;
        Map map = this.activeStates;
        synchronized (map) {
            copyOf = ImmutableMap.copyOf(map);
        }
        return copyOf;
    }

    public final void notifyListeners() {
        ImmutableSet copyOf;
        synchronized (this) {
            Set set = this.listeners;
            if (set.isEmpty()) {
                return;
            }
            copyOf = ImmutableSet.copyOf(set);
        }
        // Listeners are called outside the lock, on a snapshot of the set.
        Iterator it = copyOf.iterator();
        while (it.hasNext()) {
            ((DetectorRegistration) it.next()).run();
        }
    }

    /** The audio mode changed: the listeners read it again. */
    public final void onAudioModeChanged() {
        notifyListeners();
    }

    @Override
    public final synchronized void addListener(DetectorRegistration detectorRegistration) {
        Set set = this.listeners;
        if (set.isEmpty()) {
            this.executor.execute(new SwitchRunnable(this, 10));
        }
        set.add(detectorRegistration);
    }

    @Override
    public final synchronized void removeListener(DetectorRegistration detectorRegistration) {
        Set set = this.listeners;
        // Code 9 is queued only when a listener was actually removed and none remain. Removing an
        // unknown listener does nothing.
        if (set.remove(detectorRegistration) && set.isEmpty()) {
            this.executor.execute(new SwitchRunnable(this, 9));
        }
    }
}
