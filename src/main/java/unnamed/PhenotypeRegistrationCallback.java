/*
 * One success callback class for three kinds of task result, chosen by callbackType. Type 0 stores
 * a user opt-in answer on a Logger3 and runs a deferred Runnable when it is true. Type 1 marks
 * activity transitions as registered and logs a session event. Any other type builds a
 * registration record of the build id and debug override and sends it as app properties for a
 * package. Each branch casts target and context to its own types, so the caller must pass the
 * objects that branch expects.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;

public final class PhenotypeRegistrationCallback implements SuccessCallback {
    private final int callbackType;
    public final Object target;
    public final Object context;

    public PhenotypeRegistrationCallback(ActivityAwarenessManager target, Context context, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
        this.context = context;
    }

    /**
     * Same fields as the other constructor, but the arguments come in the other order: context
     * first.
     */
    public PhenotypeRegistrationCallback(Object context, Object target, int callbackType) {
        this.callbackType = callbackType;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object status) {
        int type = this.callbackType;
        if (type != 0) {
            if (type != 1) {
                // Type 2: SconePhenotypeReceiver.registerPhenotypeWithSubpackage
                Void result = (Void) status;
                ((LogStatement) ((LogStatement) SconePhenotypeReceiver.logger.atInfo().with(LogSites.TAG, "PhenotypeReceiver")).withInjectedLogSite("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver", "registerPhenotypeWithSubpackage", 174, "SconePhenotypeReceiver.java")).log("Phenotype registration with subpackage succeeded.");
                MessageBuilder event = RegistrationInfo.DEFAULT_INSTANCE.createBuilder();
                String buildId = Build.ID;
                // The builder is made mutable before each direct write to its message.
                if (!event.message.isMutable()) {
                    event.ensureMutable();
                }
                RegistrationInfo message1 = (RegistrationInfo) event.message;
                // getClass throws NullPointerException on a null build id before any field is set.
                buildId.getClass();
                // Bit 1 is set together with buildId, and bit 2 together with debugOverride below.
                message1.presenceBits |= 1;
                message1.buildId = buildId;

                String debugOverride = SconePhenotypeReceiver.getDebugOverride();
                if (!event.message.isMutable()) {
                    event.ensureMutable();
                }
                // In this branch target holds the package name and context holds the receiver.
                String packageName = (String) this.target;
                SconePhenotypeReceiver receiver = (SconePhenotypeReceiver) this.context;
                RegistrationInfo message2 = (RegistrationInfo) event.message;
                // A null debug override fails here, in the same way as the build id.
                debugOverride.getClass();
                message2.presenceBits |= 2;
                message2.debugOverride = debugOverride;

                RegistrationInfo logEvent = (RegistrationInfo) event.build();
                ExtendableMessageBuilder sessionBuilder = (ExtendableMessageBuilder) ExtendableLogProto.DEFAULT_INSTANCE.createBuilder();
                // The record is sent twice: as an extension inside the wrapper message and as its
                // own serialized bytes.
                sessionBuilder.setExtension(RegistrationInfo.EXTENSION, logEvent);
                ExtendableLogProto sessionMessage = (ExtendableLogProto) sessionBuilder.build();

                PhenotypeConfigProvider phenotypeClient = receiver.phenotypeClient;
                byte[] serializedLog = logEvent.toByteArray();
                // The outcome only reaches listeners: PropertiesSetSuccessListener on success,
                // GeofenceResultCallback type 3 with the receiver on failure.
                PhenotypeTask logRequest = phenotypeClient.setAppProperties(packageName, sessionMessage, serializedLog);

                logRequest.addSuccessListener(new PropertiesSetSuccessListener());
                logRequest.addFailureListener(new GeofenceResultCallback(receiver, 3));
            } else {
                // Type 1: activity transition registration succeeded
                Void result = (Void) status;
                ((ActivityAwarenessManager) this.target).transitionsRegistered = true;
                Log.d("SconeAwareness", "successfully registered for activity transitions");
                AwarenessUtils.logSessionEvent((Context) this.context, true, 0);
            }
        } else {
            // Type 0: Logger3.checkUserOptIn
            UsageReportingOptInOptions result = (UsageReportingOptInOptions) status;
            // Boxed value; the if below unboxes the field, so a null answer would throw there.
            Boolean optedIn = result.isOptedIn();
            Logger3 logger = (Logger3) this.context;
            logger.userOptedIn = optedIn;

            LogCall logRecord = (LogCall) ((LogCall) Logger3.TAG_LOGGER.atVerbose()).withInjectedLogSite("com/google/android/apps/scone/log/Logger", "queryUserOptIn", 151, "Logger.java");
            logRecord.log("checkbox = %s", logger.userOptedIn);

            // A false answer leaves the runnable unrun, so the log deferred by logIfUserIsOptedIn
            // is dropped.
            if (logger.userOptedIn) {
                ((Runnable) this.target).run();
            }
        }
    }
}
