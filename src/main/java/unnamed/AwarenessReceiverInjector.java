package unnamed;

import com.google.android.apps.scone.awareness.AwarenessReceiver;

/**
 * Component injector interface for {@link com.google.android.apps.scone.awareness.AwarenessReceiver}.
 */

public interface AwarenessReceiverInjector {

  /**
   * Takes the receiver whose fields this component fills in.
   */
  void injectAwarenessReceiver(AwarenessReceiver receiver);
}
