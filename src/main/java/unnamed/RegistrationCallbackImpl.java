/*
 * Relays IMS registration events to an ImsMonitor by posting PostRunnable codes to the monitor's
 * handler: onRegistered posts code 1 and onUnregistered posts code 0. Registering and
 * technology-change failures are ignored. Posting moves the state change from the callback
 * executor onto the handler's looper.
 */
package unnamed;

import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.RegistrationManager;

final class RegistrationCallbackImpl
extends RegistrationManager.RegistrationCallback {
    final ImsMonitor monitor;

    public RegistrationCallbackImpl(ImsMonitor imsMonitor) {
        this.monitor = imsMonitor;
    }

    @Override
    public final void onRegistered(ImsRegistrationAttributes imsRegistrationAttributes) {
        PostRunnable runnable = new PostRunnable(this, 1);
        this.monitor.handler.post(runnable);
    }

    @Override
    public final void onRegistering(ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public final void onTechnologyChangeFailed(int n, ImsReasonInfo imsReasonInfo) {
    }

    @Override
    public final void onUnregistered(ImsReasonInfo imsReasonInfo) {
        PostRunnable runnable = new PostRunnable(this, 0);
        this.monitor.handler.post(runnable);
    }
}
