/*
 * Recomputes the voice call type in StateService whenever a telecom call's details change; the
 * call and details arguments are not read.
 */
package unnamed;

import android.telecom.Call;

import com.google.android.apps.scone.coex.StateService;

public final class CallDetailsCallback extends Call.Callback {
    final StateService stateService;

    public CallDetailsCallback(StateService stateService) {
        this.stateService = stateService;
    }

    @Override
    public final void onDetailsChanged(Call call, Call.Details details) {
        this.stateService.updateVoiceCallType();
    }
}
