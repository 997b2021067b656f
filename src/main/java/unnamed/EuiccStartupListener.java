package unnamed;

import com.google.android.apps.scone.euicc.EuiccStartupReceiver;

/** An interface for components that take {@link EuiccStartupReceiver} instances. */
public interface EuiccStartupListener {
  /**
   * Hands the startup receiver to the implementing component.
   */
  void attachStartupReceiver(EuiccStartupReceiver receiver);
}
