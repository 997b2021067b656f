/*
 * Maps a loaded sync state to an Optional SampleInfo. The result is absent when
 * CohortSampling.isInCohort rejects the state's sizeBytes for the interval. Otherwise it is a
 * sampled SampleInfo with the state's time in milliseconds, whether the state falls in the 100
 * cohort, and whether the interval fails to divide 100.
 */
package unnamed;

import com.google.common.base.Optional;

public final class SampleFilter implements ApplyFunction {
    public final long interval;

    public SampleFilter(long sampleInterval) {
        this.interval = sampleInterval;
    }

    @Override
    public final Object apply(Object syncState) {
        long l = this.interval;
        ClientFileProto syncState2 = (ClientFileProto) syncState;

        // For example, an interval of 30 leaves 100 % 30 = 10, so it is uneven: an error is logged
        // but sampling continues. An interval of 0 throws ArithmeticException.
        boolean isUnEvenInterval = 100L % l != 0L;
        if (isUnEvenInterval) {
            Logger4.logError("Bad sample interval (1 percent cohort will not log): %d", l);
        }

        if (!CohortSampling.isInCohort(syncState2.sizeBytes, l)) {
            return Optional.absent();
        }

        ObjectBuilder instance = SampleInfo.defaultInstance.newBuilder();

        if (!instance.message.isMutable()) {
            instance.makeMutable();
        }

        ((SampleInfo) instance.message).bits |= 0x00000001;
        ((SampleInfo) instance.message).sampled = true;

        ProtoTimestamp protoTimestamp = syncState2.hash;
        // A missing timestamp becomes the default instance before conversion, so it never reaches
        // toMillis as null.
        if (protoTimestamp == null) {
            protoTimestamp = ProtoTimestamp.defaultInstance;
        }

        long l3 = ProtoClock.toMillis(protoTimestamp);
        if (!instance.message.isMutable()) {
            instance.makeMutable();
        }

        ((SampleInfo) instance.message).bits |= 0x00000002;
        ((SampleInfo) instance.message).timestamp = l3;

        // This check against 100 is made separately from the interval check above.
        boolean inHundredCohort = CohortSampling.isInCohort(syncState2.sizeBytes, 100L);
        if (!instance.message.isMutable()) {
            instance.makeMutable();
        }

        ((SampleInfo) instance.message).bits |= 0x00000004;
        ((SampleInfo) instance.message).inHundredCohort = inHundredCohort;

        if (!instance.message.isMutable()) {
            instance.makeMutable();
        }

        ((SampleInfo) instance.message).bits |= 0x00000008;
        ((SampleInfo) instance.message).unevenInterval = isUnEvenInterval;

        return Optional.of((SampleInfo) instance.build());
    }
}
