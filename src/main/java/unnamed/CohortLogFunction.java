/*
 * Decides whether a client file falls in a sampling cohort and, if so, returns a present Optional
 * holding a SamplingProto; otherwise it returns absent. The proto records four things: that the
 * file was sampled, a timestamp in microseconds, whether the file is also in the 100 cohort, and
 * whether the interval fails to divide 100.
 */
package unnamed;

public final class CohortLogFunction implements Function2 {
    public final long sampleInterval;

    public CohortLogFunction(long sampleInterval) {
        this.sampleInterval = sampleInterval;
    }

    @Override
    public final Object apply(Object input) {
        long sampleInterval = this.sampleInterval;
        ClientFileProto clientFile = (ClientFileProto) input;
        boolean badInterval;
        // An interval is bad when it does not divide 100. For example, 10 gives 100 % 10 = 0 and
        // is fine, while 7 leaves remainder 2 and is bad. A bad interval is only logged and
        // flagged, and sampling still uses it. A zero interval makes this modulo throw
        // ArithmeticException.
        if (100L % sampleInterval != 0L) {
            badInterval = true;
        } else {
            badInterval = false;
        }
        if (badInterval) {
            Logger4.logError("Bad sample interval (1 percent cohort will not log): %d", sampleInterval);
        }
        // Cohort membership is keyed on the file's sizeBytes, and files outside the cohort stop
        // here before any proto is built.
        if (!CohortSampling.isInCohort(clientFile.sizeBytes, sampleInterval)) {
            return AbsentOptional.ABSENT;
        }
        MessageBuilder builder = SamplingProto.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SamplingProto sampling = (SamplingProto) builder.message;
        sampling.bitField |= 1;
        sampling.sampled = true;
        ProtoTimestamp timestamp = clientFile.hash;
        // A missing hash timestamp falls back to the default instance, so toMicros is never handed
        // null.
        long timestampMicros = ProtoClock.toMicros(timestamp == null ? ProtoTimestamp.DEFAULT_INSTANCE : timestamp);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        SamplingProto sampling1 = (SamplingProto) builder.message;
        sampling1.bitField |= 2;
        sampling1.timestampMicros = timestampMicros;
        boolean inCohort = CohortSampling.isInCohort(clientFile.sizeBytes, 100L);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage current;
        ProtoMessage currentMessage = current = builder.message;
        SamplingProto sampling2 = (SamplingProto) current;
        sampling2.bitField |= 4;
        sampling2.inCohort = inCohort;
        if (!currentMessage.isMutable()) {
            builder.ensureMutable();
        }
        SamplingProto sampling3 = (SamplingProto) builder.message;
        sampling3.bitField |= 8;
        sampling3.badInterval = badInterval;
        return ConfigHolder.of((SamplingProto) builder.build());
    }
}
