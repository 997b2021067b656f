package unnamed;

import com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver;

/**
 * The application component's entry point for the connectivity monitor's broadcast receiver: the
 * receiver calls injectCMBroadCastReceiver once, before it handles its first broadcast.
 */
public interface CMBroadCastReceiverInjector {
    void injectCMBroadCastReceiver(CMBroadCastReceiver receiver);
}
