/*
 * Receives playback configuration changes for AudioSignalSource and queues a PlaybackConfigUpdater
 * on the source's sequential executor, so the new list is applied off the callback thread and in
 * arrival order.
 */
package unnamed;

import android.media.AudioManager;

import java.util.List;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
    public static final int DEFAULT_VALUE = 0;
    final AudioSignalSource source;

    public PlaybackConfigCallback(AudioSignalSource source) {
        this.source = source;
    }

    @Override
    public final void onPlaybackConfigChanged(List configs) {
        PlaybackConfigUpdater updater;
        updater = new PlaybackConfigUpdater(this, configs);
        AudioSignalSource audioModeController = this.source;
        audioModeController.executor.execute(updater);
    }
}
