/*
 * Success callback for phenotype tasks that, depending on kind, commits the phenotype, retries the
 * app-properties setup after a re-registration, or commits by package name with a failure handler
 * attached. Two constructors fill the same three fields with different types: the receiver form
 * keeps receiver, Context and Intent for kinds 0 to 2, and the provider form keeps provider,
 * package name and Executor for the other kinds. Fields are cast back by kind, so a kind paired
 * with the wrong constructor throws ClassCastException in onSuccess.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

import java.util.concurrent.Executor;

public final class RegisterSuccessListener implements SuccessCallback {
      private final int kind;
      public final Object target;
      public final Object payload;
      public final Object extra;

      public RegisterSuccessListener(SconePhenotypeReceiver sconePhenotypeReceiver, Context context, Intent intent, int i) {
          this.kind = i;
          this.target = sconePhenotypeReceiver;
          this.payload = context;
          this.extra = intent;
      }

      @Override
      public final void onSuccess(Object obj) {
          GeofenceResultCallback geofenceResultCallback;
          int i = this.kind;
          // Kinds 0 and 1 behave identically; kind 1 is what the kind 2 branch attaches after
          // re-registering, so a successful retry ends in the same commit.
          if (i == 0) {
              Void result = (Void) obj;
              ((SconePhenotypeReceiver) this.target).commitPhenotype((Context) this.payload, (Intent) this.extra);
          } else if (i == 1) {
              Void result = (Void) obj;
              ((SconePhenotypeReceiver) this.target).commitPhenotype((Context) this.payload, (Intent) this.extra);
          } else if (i == 2) {
              Void result = (Void) obj;
              ((LogRecord) ((LogRecord) SconePhenotypeReceiver.logger.atInfo().with(LogLevel2.TAG_KEY, "PhenotypeReceiver")).withLogSite("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "reregisterPhenotype", 317, "SconePhenotypeReceiver.java")).log("Phenotype re-registration succeeded. Retrying...");
              SconePhenotypeReceiver receiver = (SconePhenotypeReceiver) this.target;
              PhenotypeTask task = receiver.setAppProperties();
              // The retry uses kind 1 rather than 2, so a successful setAppProperties commits
              // instead of starting another retry.
              task.addSuccessListener(new RegisterSuccessListener(receiver, (Context) this.payload, (Intent) this.extra, 1));
          } else {
              Void result = (Void) obj;
              int unused = ClientVersions.VERSION;
              // Any kind above 2 commits for the package name and runs the follow-up callback on
              // the given executor when the commit fails.
              PhenotypeTask task = ((PhenotypeConfigProvider) this.payload).commit((String) this.extra);
              // The failure listener is built from the package name with kind 7 and runs on the
              // stored executor.
              geofenceResultCallback = new GeofenceResultCallback(this.extra, 7);
              task.addFailureListener((Executor) this.target, geofenceResultCallback);
          }
      }

      /**
       * Here target holds the Executor, not a receiver, which is why the branch for kinds above 2
       * never casts target to SconePhenotypeReceiver.
       */
      public RegisterSuccessListener(PhenotypeConfigProvider phenotypeConfigProvider, String packageName, Executor executor, int i) {
          this.kind = i;
          this.payload = phenotypeConfigProvider;
          this.extra = packageName;
          this.target = executor;
      }
  }
