/*
 * Bridges the platform's user mobile-data callback into a coroutine channel. Each change is logged
 * through MobileDataTracker.logger and sent as a Boolean to the ProducerScope given at
 * construction, which case 0 of MobileDataTrackerLambda supplies.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class MobileDataCallback extends TelephonyCallback implements TelephonyCallback.UserMobileDataStateListener {

	final ProducerScope callback;

	public MobileDataCallback(ProducerScope callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onUserMobileDataStateChanged(boolean enabled) {
		kko logger = MobileDataTracker.logger;
		Boolean enabledValue = Boolean.valueOf(enabled);
		((kkm) ((kkm) logger.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/MobileDataTracker$isMobileDataEnabled$1$callback$1", "onUserMobileDataStateChanged", 46, "MobileDataTracker.kt")).v("Mobile data enabled changed: %b", enabledValue);
		// trySendBlocking blocks this callback thread while the channel has no room, and its
		// result is not checked.
		ChannelsKt.trySendBlocking(callback, enabledValue);
	}
}
