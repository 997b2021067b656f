package unnamed;

import android.media.AudioManager;

import java.util.List;

final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    final AudioModeController source;

    public RecordingConfigCallback(AudioModeController source) {
        this.source = source;
    }

    @Override
    public final void onRecordingConfigChanged(List configs) {
        RecordingConfigUpdater updater;
        updater = new RecordingConfigUpdater(this, configs);
        AudioModeController audioModeController = this.source;
        audioModeController.executor.execute(updater);
    }
}
