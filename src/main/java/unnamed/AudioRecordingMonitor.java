/*
 * On every recording configuration change, without reading the list it is given, posts a kind-2
 * BackgroundTask that makes StateService re-evaluate Wi-Fi calling.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import com.google.android.apps.scone.coex.StateService;

import java.util.List;

public final class AudioRecordingMonitor extends AudioManager.AudioRecordingCallback {
    public static final int DEFAULT_VALUE = 0;
    final StateService stateService;

    public AudioRecordingMonitor(StateService stateService) {
        this.stateService = stateService;
    }

    @Override
    public final void onRecordingConfigChanged(List list) {
        StateService stateService = this.stateService;
        Handler handler = stateService.handler;
        BackgroundTask backgroundTask = new BackgroundTask(stateService, 2);
        // The task runs at once, or 2000 ms later while Wi-Fi calling is already on.
        long delayMillis = 0;
        if (stateService.isWifiCalling) {
            delayMillis = 2000;
        }
        handler.postDelayed(backgroundTask, delayMillis);
    }
}
