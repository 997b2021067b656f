/*
 * Maps the current communication audio device to a small code and stores it in StateService's
 * device-state helper, then schedules deferred init, but only when the code differs from the
 * stored one.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    final StateService stateService;

    public CommunicationDeviceListener(StateService stateService) {
        this.stateService = stateService;
    }

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        int type = audioDeviceInfo == null ? 0 : audioDeviceInfo.getType();
        StateService stateService = this.stateService;
        DeviceStateHelper deviceStateHelper = (DeviceStateHelper) stateService.deviceStateProvider.get();
        // AudioDeviceInfo types 1, 2, 7 and 8 map to 1, 2, 4 and 4; any other type, or a null
        // device, maps to 0.
        int i = type != 1 ? type != 2 ? type != 7 ? type != 8 ? 0 : 4 : 4 : 2 : 1;
        if (i == deviceStateHelper.wifiChannelFrequency) {
            return;
        }
        Log.d("DeviceStateHelper", ProtoEnums.formatAudioDeviceLog(i, "Audio device for voice call: "));
        deviceStateHelper.wifiChannelFrequency = i;
        stateService.scheduleDeferredInit();
    }
}
