package unnamed;

import com.google.android.apps.scone.privatenetwork.WifiStateChangedReceiver;

/**
 * Injection entry point that fills the private network Wi-Fi state receiver on its first broadcast.
 */
public interface WifiReceiverInjector {
  void injectWifiStateChangedReceiver(WifiStateChangedReceiver receiver);
}
