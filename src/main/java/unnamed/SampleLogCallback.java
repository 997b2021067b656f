/*
 * Completes logSampled. On success with present sample info, it passes the stored event code,
 * builder and time to logEvent. An absent Optional drops the event, and a failure is only logged
 * as an error.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.FutureCallback;

final class SampleLogCallback implements FutureCallback {
    final MddEventLogger logger;
    final int eventCode;
    final ObjectBuilder builder;
    final long time;

    public SampleLogCallback(MddEventLogger logger, int eventCode, ObjectBuilder builder, long time) {
        this.eventCode = eventCode;
        this.builder = builder;
        this.time = time;
        this.logger = logger;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger4.error(th, "%s: failure when sampling log!", "MddEventLogger");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an Optional, or the cast throws.
        Optional sampleSupplier = (Optional) obj;
        if (sampleSupplier.isPresent()) {
            logger.logEvent(eventCode, builder, time, (SampleInfo) sampleSupplier.get());
        }
    }
}
