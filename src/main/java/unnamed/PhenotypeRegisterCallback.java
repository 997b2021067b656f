/*
 * Last step of the re-registration chain started in PhenotypeFailureHandler, which only logs once
 * PhenotypeRegistrar's register call succeeds; the Void result is unused.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

/** Success callback for when phenotype re-registration succeeds. */
public final class PhenotypeRegisterCallback implements SuccessCallback {
  public PhenotypeRegisterCallback() {
  }

  @Override
  public final void onSuccess(Object obj) {
    Void voidVar = (Void) obj;
    String[] strArr = SconePhenotypeReceiver.LOG_SOURCES;
    Log.i("SconePhenotypeReceiver", "Phenotype re-registration succeeded.");
  }
}
