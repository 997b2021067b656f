/*
 * Handles failure of a phenotype task. An ApiException with status 29503 or 29506 starts
 * re-registration: it reports an issue, reads the app's versionCode and runs
 * PhenotypeOperation(2). On success, PhenotypeRegistrar registers with that version. Every other
 * exception is only logged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

import java.util.Objects;

/** Failure callback for when phenotype task fails. */
public final class PhenotypeFailureHandler implements FailureListener {
  public final SconePhenotypeReceiver receiver;
  public final PhenotypeClient phenotypeClient;
  public final Context context;

  public PhenotypeFailureHandler(SconePhenotypeReceiver sconePhenotypeReceiver,
                                                 PhenotypeClient client, Context context) {
    this.receiver = sconePhenotypeReceiver;
    this.phenotypeClient = client;
    this.context = context;
  }

  @Override
  public final void onFailure(Exception e) {
    Objects.checkIndex(0, 2);
    Context context = this.context;
    if (e instanceof ApiException) {
      int statusCode = ((ApiException) e).a();
      // Other status codes, and non-ApiException failures, fall through to the generic error log.
      if (statusCode == 29503 || statusCode == 29506) {
        SconePhenotypeReceiver sconePhenotypeReceiver = this.receiver;
        Log.e("SconePhenotypeReceiver", "Phenotype registration failed. Trying to re-register.", e);
        sconePhenotypeReceiver.registrationStore.report(IssueType.SCONE_PHENOTYPE_ERROR, "Registration failed");
        int versionCode = 0;
        try {
          // If the package lookup fails, versionCode stays 0 and re-registration proceeds with
          // that value.
          versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        PhenotypeClient client = this.phenotypeClient;
        CsvParserConfig builder2 = new CsvParserConfig((byte[]) null);
        builder2.value = new PhenotypeOperation(2);
        // PhenotypeRegistrar runs only after this call succeeds; a failure goes to
        // ErrorListener(5) instead.
        PhenotypeTask task = client.runCall(builder2.build());
        task.addSuccessListener(new PhenotypeRegistrar(client, versionCode));
        task.addFailureListener(new ErrorListener(5));
        return;
      }
    }
    Log.e("SconePhenotypeReceiver", "Failed to set P/H app properties ".concat(String.valueOf(e.getClass().getName())), e);
  }
}
