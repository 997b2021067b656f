/*
 * Turns the asynchronous answer to a last-validated-APN query into the result of a suspended
 * coroutine. Both callbacks finish by resuming the held continuation once. The error path resumes
 * with null. The success path resumes with the parsed APN setting, or with null when the bytes are
 * absent, fail to parse, or lack the setting.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ApnSettingCallback extends LastValidatedApnCallbackStub {
   final CancellableContinuation appSettings;

   public ApnSettingCallback(CancellableContinuation appSettings) {
      this.appSettings = appSettings;
   }

   @Override
   public final void onApnTypeChanged(int errorCode) {
      ((LogRecord) ValidatedApnProviderImpl.LOGGER.atError()
            .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ValidatedApnProviderImpl$getLastValidatedApn$2$1$1$run$1",
            "onError", 56, "ValidatedApnProviderImpl.kt")).logWithInt("Failed to get validated APN: error code %d", errorCode);
      // Resuming with null instead of throwing lets the waiting caller carry on with no APN rather
      // than stay suspended.
      this.appSettings.resumeWith(null);
   }

   @Override
   public final void onLastValidatedApnChanged(byte[] bytes) {
      // Stays null when bytes is null, when parsing throws, or when the presence bit is clear;
      // each of these cases resumes the caller with null.
      ApnSetting2 apnSetting = null;
      if (bytes != null) {
         try {
            ProtoMessage message = ProtoMessage.parsePartial(ApnConfig.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
            ProtoMessage.checkInitialized(message);
            ApnConfig response = (ApnConfig) message;
            if (response != null) {
               // Only use the config when its APN setting field is present.
               if ((response.bitField0_ & 8) == 0) {
                  response = null;
               }
               if (response != null) {
                  ApnSetting2 status = response.status;
                  // A config whose presence bit is set but whose status is null yields
                  // DEFAULT_INSTANCE, so only the earlier failure cases produce null.
                  apnSetting = status == null ? ApnSetting2.DEFAULT_INSTANCE : status;
               }
            }
         } catch (ProtoParseException e) {
            ((LogRecord) ((LogRecord) ValidatedApnProviderImpl.LOGGER.atError()).withCause(e)
                  .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ValidatedApnProviderImpl$getLastValidatedApn$2$1$1$run$1",
                  "onSuccess", 47, "ValidatedApnProviderImpl.kt")).log("Failed to parse ApnSettingInfo");
         }
      }

      // Also reached after a caught ProtoParseException, so a parse failure still resumes the
      // caller, with null.
      this.appSettings.resumeWith(apnSetting);
   }
}
