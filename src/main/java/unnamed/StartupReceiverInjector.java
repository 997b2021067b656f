package unnamed;

import com.google.android.apps.scone.awareness.AwarenessStartupReceiver;

/**
 * Component injector interface for {@link com.google.android.apps.scone.awareness.AwarenessStartupReceiver}.
 */

public interface StartupReceiverInjector {

  /**
   * Takes the receiver whose fields this component fills in.
   */
  void injectAwarenessStartupReceiver(AwarenessStartupReceiver receiver);

  /**
   * The Bluetooth stats startup receiver has no fields to fill; its call only marks it injected.
   */
  default void injectStartupReceiver() {}
}
