package unnamed;

import android.media.AudioManager;

import java.util.List;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
    public static final int DEFAULT_VALUE = 0;
    final AudioModeController source;

    public PlaybackConfigCallback(AudioModeController source) {
        this.source = source;
    }

    @Override
    public final void onPlaybackConfigChanged(List configs) {
        PlaybackConfigUpdater updater;
        updater = new PlaybackConfigUpdater(this, configs);
        AudioModeController audioModeController = this.source;
        audioModeController.executor.execute(updater);
    }
}
