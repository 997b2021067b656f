package unnamed;

import com.google.android.apps.scone.cbrs.CbrsStartupReceiver;

/**
 * Entry point of the application component that fills the CBRS startup receiver's fields.
 */
public interface CbrsStartupListener {
  void inject(CbrsStartupReceiver startupReceiver);
}
