/*
 * Declares one injection method for AskConnectionNotificationReceiver instances.
 */
package unnamed;

import com.google.android.apps.scone.privatenetwork.AskConnectionNotificationReceiver;

public interface AskConnectionReceiverInjector {
  void inject(AskConnectionNotificationReceiver receiver);
}
