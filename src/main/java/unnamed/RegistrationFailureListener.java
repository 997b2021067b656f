/*
 * Handles failure of the phenotype app-properties setup by sorting the exception into one of three
 * outcomes. A retryable error starts a fresh re-registration with the current version code. An
 * ApiException with status 29506 that is not retryable reports an issue, runs a
 * PhenotypeOperation(2) call, and re-registers from UnregisterSuccessListener once that call
 * succeeds. Any other exception is only logged as severe with its class name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

public final class RegistrationFailureListener implements FailureListener {
      public final SconePhenotypeReceiver receiver;
      public final Context context;
      public final Intent intent;

      public RegistrationFailureListener(SconePhenotypeReceiver sconePhenotypeReceiver, Context context, Intent intent) {
          this.receiver = sconePhenotypeReceiver;
          this.context = context;
          this.intent = intent;
      }

      @Override
      public final void onFailure(Exception exc) {
          // Since && binds tighter than ||, this reads as (ApiException with status 29506) or
          // retryable; a retryable exception that is not an ApiException still enters the branch.
          if (exc instanceof ApiException && ((ApiException) exc).a() == 29506 || SconePhenotypeReceiver.isRetryableError(exc)) {
              SconePhenotypeReceiver sconePhenotypeReceiver = this.receiver;
              Intent intent = this.intent;
              Context context = this.context;
              ErrorLogger.logWithCause(SconePhenotypeReceiver.logger.atSevere().with(LogLevel2.TAG_KEY, "PhenotypeReceiver"), "Phenotype registration failed. Trying to re-register.", "com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "handlePhenotypePropertiesSetupError", '\u0103', "SconePhenotypeReceiver.java", exc);
              int versionCode = SconePhenotypeReceiver.getVersionCode(context);
              // Retryability is tested again because the branch is also entered for status 29506;
              // when both hold, the retryable path wins and no unregister call is made.
              if (SconePhenotypeReceiver.isRetryableError(exc)) {
                  sconePhenotypeReceiver.reregisterPhenotype(sconePhenotypeReceiver.phenotypeClient, context, intent, versionCode);
                  return;
              }
              sconePhenotypeReceiver.registrationStore.report(IssueType.SCONE_PHENOTYPE_ERROR, "Registration failed: already registered.");
              PhenotypeConfigProvider phenotypeClient = sconePhenotypeReceiver.phenotypeClient;
              CsvParserConfig callBuilder = new CsvParserConfig((byte[]) null);
              callBuilder.value = new PhenotypeOperation(2);
              // Success chains into UnregisterSuccessListener, passing versionCode along, while
              // failure goes to an ErrorListener of kind 5.
              PhenotypeTask task = phenotypeClient.runCall(callBuilder.build());
              task.addSuccessListener(new UnregisterSuccessListener(sconePhenotypeReceiver, context, intent, versionCode));
              task.addFailureListener(new ErrorListener(5));
              return;
          }
          ((LogRecord) ((LogRecord) ((LogRecord) SconePhenotypeReceiver.logger.atSevere().with(LogLevel2.TAG_KEY, "PhenotypeReceiver")).withCause(exc)).withLogSite("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "handlePhenotypePropertiesSetupError", 255, "SconePhenotypeReceiver.java")).log("Failed to set P/H app properties %s", exc.getClass().getName());
      }
  }
