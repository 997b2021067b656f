package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.audio.AudioEventMonitorService;

/**
 * Receives the audio flag update inside the running audio event monitor service. The update is
 * sent to a running service when the feature has been turned off (or while it stays on), so the
 * service stops itself once the flag reads off.
 */
public final class AudioBroadcastReceiver extends BroadcastReceiver {
    final AudioEventMonitorService service;

    public AudioBroadcastReceiver(AudioEventMonitorService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AudioEventMonitorService.log("Received: " + intent.getAction());
        if (!CcaConfig.isEnabled()) {
            service.stopSelf();
        }
    }
}
