/*
 * Receives recording configuration changes for AudioSignalSource and queues a
 * RecordingConfigUpdater on the source's sequential executor, keeping the callback thread free.
 */
package unnamed;

import android.media.AudioManager;

import java.util.List;

final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    final AudioSignalSource source;

    public RecordingConfigCallback(AudioSignalSource source) {
        this.source = source;
    }

    @Override
    public final void onRecordingConfigChanged(List configs) {
        RecordingConfigUpdater updater;
        updater = new RecordingConfigUpdater(this, configs);
        AudioSignalSource audioModeController = this.source;
        audioModeController.executor.execute(updater);
    }
}
