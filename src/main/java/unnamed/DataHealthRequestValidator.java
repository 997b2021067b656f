/*
 * Turns a raw request byte array into a parsed message, or reports why it cannot. validateAndParse
 * returns an Optional. On a null array or a parse failure it first calls reportError and then
 * returns empty. reportError records the failure through the HealthMetricsRecorder and then sends
 * a status to the caller's StatusCodeCallback. Callers only need to stop on an empty result,
 * because the error has already been delivered.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Optional;

public final class DataHealthRequestValidator {
   public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator");
   private final HealthMetricsRecorder validator;

   public DataHealthRequestValidator(HealthMetricsRecorder validator) {
      this.validator = validator;
   }

   /**
    * A null array gives status 4 with INVALID_ARGUMENT, and an lpc thrown by the parser gives
    * status 2 with INVALID_REQUEST_PROTO. parser.parse must not return null, since Optional.of
    * rejects null.
    */
   final Optional validateAndParse(byte[] request, MessageParser parser, StatusCodeCallback callback, int callerId) {
      if (request == null) {
         LogRecord record = (LogRecord) ((LogRecord)logger.atWarning())
            .withLogSite(
               "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator",
               "validateAndParse",
               49,
               "DataHealthRequestValidator.java"
            );
         record.log("Request byte array is null");
         this.reportError(callback, 4, callerId, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT);
         return Optional.empty();
      } else {
         Optional parsed;
         try {
            parsed = Optional.of(parser.parse(request, loa.a()));
         } catch (lpc e) {
            ErrorLogger.logWithCause(
               logger.atSevere(),
               "Failed to parse request",
               "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator",
               "validateAndParse",
               61,
               "DataHealthRequestValidator.java",
               e
            );
            this.reportError(callback, 2, callerId, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO);
            return Optional.empty();
         }

         return parsed;
      }
   }

   /**
    * The failure is recorded before the callback runs, so it is counted even when the remote
    * caller has died. In that case onError throws RemoteException, which is only logged and not
    * rethrown.
    */
   public final void reportError(StatusCodeCallback callback, int errorCode, int callerId, ErrorCode2 failureCode) {
      this.validator.reportFailureForCaller(4, callerId, failureCode);

      try {
         callback.onError(errorCode);
      } catch (RemoteException e) {
         ErrorLogger.logWithCause(
            logger.atSevere(),
            "Failed to report error",
            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator",
            "reportErrorAndLogApiFailure",
            'n',
            "DataHealthRequestValidator.java",
            e
         );
      }
   }
}
