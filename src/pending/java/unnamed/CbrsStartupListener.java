package unnamed;

import com.google.android.apps.scone.cbrs.CbrsStartupReceiver;

/**
 * Implementations receive the startup receiver when startup is signalled.
 */
public interface CbrsStartupListener {
  void onStartup(CbrsStartupReceiver startupReceiver);
}
