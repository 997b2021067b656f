package unnamed;

import java.time.Instant;

/** What a Sampler decides on: the time the request is made. */
public final class SamplingRequest {
    public final Instant requestTime;

    public SamplingRequest(Instant requestTime) {
        this.requestTime = requestTime;
    }
}
