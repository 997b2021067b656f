/*
 * Forwards an int error code to one of seven callback types, chosen by the kind fixed at
 * construction. Kinds outside 0 to 5 go to CallSetupStatsCallback, and a target of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

public final class IntListenerDispatcher implements ErrorCallback {

	private final int kind;

	public final Object target;

	public IntListenerDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onError(int arg) throws RemoteException {
		switch (kind) {
			case 0: ((CurrentVoiceStatusCallback) target).onError(arg); break;
			case 1: ((CallAudioStatsCallback) target).onError(arg); break;
			case 2: ((CallFailureStatsCallback) target).onError(arg); break;
			case 3: ((CallDropStatsCallback) target).onError(arg); break;
			case 4: ((CallQualityStatsCallback) target).onError(arg); break;
			case 5: ((VoiceServiceConfigCallback) target).onError(arg); break;
			default: ((CallSetupStatsCallback) target).onError(arg); break;
		}
	}
}
