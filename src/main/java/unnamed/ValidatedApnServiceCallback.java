/*
 * Drives the data health service request for the last validated APN. Once connected, it sends the
 * serialized request and registers an ApnSettingCallback that resumes the same continuation. If
 * the service action fails, it logs the error and resumes the continuation with null.
 */
package unnamed;

import android.os.RemoteException;

import kotlinx.coroutines.CancellableContinuation;

public final class ValidatedApnServiceCallback implements DataHealthActionCallback {
   final DataHealthSettings validatedApnRequest;
   final CancellableContinuation callback;

   public ValidatedApnServiceCallback(DataHealthSettings validatedApnRequest, CancellableContinuation callback) {
      this.validatedApnRequest = validatedApnRequest;
      this.callback = callback;
   }

   @Override
   public final void onFailure(String error) {
      ((LogRecord) ValidatedApnProviderImpl.LOGGER.atError()
            .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ValidatedApnProviderImpl$getLastValidatedApn$2$1$1",
            "onError", 64, "ValidatedApnProviderImpl.kt")).logWithString("Service action failed: %s", error);
      this.callback.resumeWith(null);
   }

   @Override
   public final void onConnected(IDataHealthService service) throws RemoteException {
      // A RemoteException from the subscribe call is not caught here and propagates to the caller
      // of onConnected.
      service.subscribeLastValidatedApn(this.validatedApnRequest.toByteArray(), new ApnSettingCallback(this.callback));
   }
}
