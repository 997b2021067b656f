package unnamed;

import android.telephony.TelephonyCallback;

/**
 * Receives the user's mobile-data setting changes as a TelephonyCallback. Each change is logged
 * and then passed to callback as the same boxed Boolean.
 */
public final class MobileDataCallback extends TelephonyCallback implements TelephonyCallback.UserMobileDataStateListener {

	final ntf callback;

	public MobileDataCallback(ntf callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onUserMobileDataStateChanged(boolean enabled) {
		kko logger = MobileDataTracker.logger;
		Boolean enabledValue = Boolean.valueOf(enabled);
		((kkm) ((kkm) logger.f().h(klv.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/MobileDataTracker$isMobileDataEnabled$1$callback$1", "onUserMobileDataStateChanged", 46, "MobileDataTracker.kt")).v("Mobile data enabled changed: %b", enabledValue);
		callback.j(enabledValue);
	}
}
