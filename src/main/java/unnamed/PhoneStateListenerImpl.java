/*
 * Receives service-state updates through the legacy PhoneStateListener and hands each one to
 * ServiceStateMonitor.analyzeServiceState by posting it to the owner's handler, so analysis runs
 * on that handler's looper.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public final class PhoneStateListenerImpl
extends PhoneStateListener {
    public final ServiceStateMonitor owner;

    public PhoneStateListenerImpl(ServiceStateMonitor serviceStateMonitor) {
        this.owner = serviceStateMonitor;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        // Handling is moved onto the owner's handler thread, as ServiceStateListener2 does.
        Runnable runnable = () -> this.owner.analyzeServiceState(serviceState);
        this.owner.handler.post(runnable);
    }
}
