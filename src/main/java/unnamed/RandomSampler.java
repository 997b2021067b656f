/*
 * Samples at a fixed random rate. The constructor stores the rate in a RandomSamplerConfig proto,
 * decide compares one draw from this sampler's Random against it, and buildLogEvent reports the
 * sampler type and rate. Decisions come back as already-completed futures.
 */
package unnamed;

import java.util.Random;
import com.google.common.util.concurrent.ListenableFuture;

public final class RandomSampler extends Sampler {
    private final int maxSamples;
    private final RandomSamplerConfig config;

    public RandomSampler(int maxSamples, RandomSamplerSettings settings) {
        super(new Random());

        ServiceStateEventBuilder stateBuilder = (ServiceStateEventBuilder)RandomSamplerConfig.DEFAULT_INSTANCE.createBuilder();
        final double sampling_rate = settings.samplingRate;
        if (!stateBuilder.message.isMutable()) {
            stateBuilder.ensureMutable();
        }
        RandomSamplerConfig stateMessage = (RandomSamplerConfig)stateBuilder.message;
        stateMessage.bitField |= 1;
        // Only presence bit 1 is set, so the reportedRate branch in decide is not taken for
        // configs built here.
        stateMessage.samplingRate = sampling_rate;

        RandomSamplerConfig state = (RandomSamplerConfig)stateBuilder.build();

        // maxSamples is used only as the sampler type in buildLogEvent.
        this.maxSamples = maxSamples;
        this.config = state;
    }

    @Override
    public final ListenableFuture decide(SamplingRequest req) {
        ListenableFuture decisionFuture;
        RandomSamplerConfig config = this.config;

        SamplingDecision decision;
        // A rate of 0 or below rejects without drawing; a rate of exactly 1.0 with no reported
        // rate accepts without drawing.
        if (config.samplingRate <= 0.0) {
            decision = SamplingDecision.REJECTED;
        } else if (config.samplingRate != 1.0 || (config.bitField & 2) != 0) {
            Random random = this.random;
            double next = random.nextDouble();
            // Example: with rate 0.25, a draw of 0.1 samples the request and a draw of 0.3 does
            // not. nextDouble is always below 1.0, so any rate above 1.0 always samples.
            boolean isSampled = next < config.samplingRate;

            double next_ = config.samplingRate;
            if ((config.bitField & 2) != 0) {
                // When bit 2 is present, the decision carries reportedRate instead of the rate
                // used for the draw.
                next_ = config.reportedRate;
            }
            decision = SamplingDecision.of(isSampled, next_);
        } else {
            decision = SamplingDecision.ACCEPTED;
        }

        decisionFuture = FutureUtils2.immediateFuture(decision);

        return decisionFuture;
    }

    @Override
    public final LogEvent buildLogEvent() {
        // The sampler type is written with presence bit 1 and the embedded RandomSamplerInfo with
        // bit 4; the embedded rate is narrowed to float.
        MessageBuilder logEventLog = (MessageBuilder)LogEvent.DEFAULT_INSTANCE.createBuilder();
        /* Set sampling code. */
        if (!logEventLog.message.isMutable()) {
            logEventLog.ensureMutable();
        }
        ((LogEvent)logEventLog.message).samplerType = BearerUtil.toProtoValue(this.maxSamples);
        ((LogEvent)logEventLog.message).bitField |= 1;

        /* Build random sampler proto. */
        MessageBuilder samplerConfig = RandomSamplerInfo.DEFAULT_INSTANCE.createBuilder();
        if (!samplerConfig.message.isMutable()) {
            samplerConfig.ensureMutable();
        }
        ((RandomSamplerInfo)samplerConfig.message).samplingRate = (float)this.config.samplingRate;
        ((RandomSamplerInfo)samplerConfig.message).bitField |= 1;

        /* Embed random sampler proto in clearcut log_event. */
        if (!logEventLog.message.isMutable()) {
            logEventLog.ensureMutable();
        }
        ((LogEvent)logEventLog.message).randomSamplerInfo = (RandomSamplerInfo)samplerConfig.build();
        ((LogEvent)logEventLog.message).bitField |= 4;

        return (LogEvent)logEventLog.build();
    }
}
