/*
 * Replaces AudioSignalSource's set of recording uids with the client uids in one recording
 * configuration list, then notifies the source's listeners. It runs on the source's sequential
 * executor.
 */
package unnamed;

import android.media.AudioRecordingConfiguration;

import java.util.List;
import java.util.Set;

public final class RecordingConfigUpdater implements Runnable {
    public final RecordingConfigCallback owner;
    public final List configs;

    public RecordingConfigUpdater(RecordingConfigCallback owner, List configs) {
        this.owner = owner;
        this.configs = configs;
    }

    @Override
    public final void run() {
        List list = this.configs;
        RecordingConfigCallback recordingConfigCallback = this.owner;
        Set set = recordingConfigCallback.source.activeUids;
        synchronized (set) {
            // The set is cleared and refilled under its own lock. Several configurations from one
            // uid collapse to one entry, and an empty list leaves the set empty.
            set.clear();
            for (AudioRecordingConfiguration configuration : (List<AudioRecordingConfiguration>) list) {
                set.add(configuration.getClientUid());
            }
        }
        // Notification happens outside the lock, after the set holds the complete new state.
        recordingConfigCallback.source.notifyListeners();
    }
}
