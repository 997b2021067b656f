package unnamed;

import android.media.AudioManager;

import com.google.android.apps.scone.audio.AudioEventMonitorService;

import java.util.List;

/** Hands each change of the active playbacks to the audio event monitor service's notifier. */
public final class PlaybackCallback extends AudioManager.AudioPlaybackCallback {
    final AudioEventMonitorService service;

    public PlaybackCallback(AudioEventMonitorService service) {
        this.service = service;
    }

    @Override
    public final void onPlaybackConfigChanged(List configs) {
        service.monitor.onPlaybackConfigsChanged(configs);
    }
}
