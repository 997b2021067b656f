/*
 * Second step of re-registration, run after the preceding phenotype call succeeds. It registers a
 * fixed package name with the versionCode and LOG_SOURCES, chaining PhenotypeRegisterCallback on
 * success and ErrorListener(4) on failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

/** Success callback that registers the app with phenotype. */
public final class PhenotypeRegistrar implements SuccessCallback {
  public final PhenotypeClient client;
  public final String packageName;
  public final int versionCode;

  public PhenotypeRegistrar(PhenotypeClient phenotypeClient,
                            int versionCode) {
    this.client = phenotypeClient;
    // Fixed here rather than passed in, so every registration uses this package name.
    this.packageName = "com.google.android.apps.scone";
    this.versionCode = versionCode;
  }

  @Override
  public final void onSuccess(Object obj) {
    Void voidVar = (Void) obj;
    String[] strArr = SconePhenotypeReceiver.LOG_SOURCES;
    Log.i("SconePhenotypeReceiver", "Registering " + packageName + "" + versionCode + ").");
    PhenotypeClient phenotypeClient = this.client;
    PhenotypeTask task = phenotypeClient.register(packageName, versionCode, SconePhenotypeReceiver.LOG_SOURCES);
    task.addSuccessListener(new PhenotypeRegisterCallback());
    task.addFailureListener(new ErrorListener(4));
  }
}
