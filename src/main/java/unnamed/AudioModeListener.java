/*
 * Forwards audio mode changes by kind: any non-zero kind notifies an AudioSignalSource, while kind
 * 0 records the new mode in StateService's device-state helper. Kind 0 must be built with a
 * StateService target, or the cast in onModeChanged throws ClassCastException.
 */
package unnamed;

import android.media.AudioManager;

import com.google.android.apps.scone.coex.StateService;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    final Object target;
    private final int kind;

    public AudioModeListener(StateService stateService, int i) {
        this.kind = i;
        this.target = stateService;
    }

    @Override
    public final void onModeChanged(int i) {
        if (this.kind != 0) {
            ((AudioSignalSource) this.target).onAudioModeChanged();
            return;
        }
        StateService stateService = (StateService) this.target;
        // Deferred init is scheduled only when setAudioMode returns true.
        if (((DeviceStateHelper) stateService.deviceStateProvider.get()).setAudioMode(i)) {
            stateService.scheduleDeferredInit();
        }
    }

    public AudioModeListener(AudioSignalSource audioSignalSource, int i) {
        this.kind = i;
        this.target = audioSignalSource;
    }
}
