/*
 * Pairs a remote IBinder with the voice-recovery callback interface descriptor by passing both to
 * BinderProxyBase, adding no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy for com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recovery.voice.IRecoverVoiceServiceCallback
 */
public final class ServiceBinder extends BinderProxyBase implements IInterface {
    public ServiceBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recovery.voice.IRecoverVoiceServiceCallback");
    }
}
