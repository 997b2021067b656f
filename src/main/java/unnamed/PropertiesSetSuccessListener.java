/*
 * Success callback for a Void-result task that writes one info line tagged PhenotypeReceiver,
 * recording that setRuntimePropertiesWithFallback succeeded.
 */
package unnamed;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

public final class PropertiesSetSuccessListener implements SuccessCallback {
      @Override
      public final void onSuccess(Object obj) {
          Void result = (Void) obj;
          ((LogRecord) ((LogRecord) SconePhenotypeReceiver.logger.atInfo().with(LogLevel2.TAG_KEY, "PhenotypeReceiver")).withLogSite("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "setRuntimeProperties", 226, "SconePhenotypeReceiver.java")).log("Phenotype setRuntimePropertiesWithFallback succeeded.");
      }
  }
