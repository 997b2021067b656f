/*
 * Success callback for the phenotype unregister call that logs the success and then re-registers
 * through the receiver's own phenotypeClient with the stored context and intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

public final class UnregisterSuccessListener implements SuccessCallback {
      public final SconePhenotypeReceiver receiver;
      public final Context context;
      public final Intent intent;
      /**
       * Holds the version code that RegistrationFailureListener read before unregistering.
       */
      public final int retryCount;

      public UnregisterSuccessListener(SconePhenotypeReceiver sconePhenotypeReceiver, Context context, Intent intent, int i) {
          this.receiver = sconePhenotypeReceiver;
          this.context = context;
          this.intent = intent;
          this.retryCount = i;
      }

      @Override
      public final void onSuccess(Object obj) {
          Void result = (Void) obj;
          ((LogRecord) ((LogRecord) SconePhenotypeReceiver.logger.atInfo().with(LogLevel2.TAG_KEY, "PhenotypeReceiver")).withLogSite("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "handlePhenotypePropertiesSetupError", 279, "SconePhenotypeReceiver.java")).log("Phenotype unRegister succeeded.");
          SconePhenotypeReceiver sconePhenotypeReceiver = this.receiver;
          // retryCount is passed through unchanged as the last argument of reregisterPhenotype,
          // matching what the retryable path in RegistrationFailureListener passes.
          sconePhenotypeReceiver.reregisterPhenotype(sconePhenotypeReceiver.phenotypeClient, this.context, this.intent, this.retryCount);
      }
  }
