/*
 * Holds the outcome of one call test as an immutable value: the call direction, downlink and
 * uplink MOS scores, a result code and the request context. equals, hashCode and toString all
 * cover the five fields in declaration order.
 */
package unnamed;

public final class CallTestEvent extends ApnProtocolUtil {
    public final CallDirection direction;
    public final float downlinkMosScore;
    public final float uplinkMosScore;
    public final CallTestResultCode diagnosticResult;
    public final LabeledMessage requestContext;

    public CallTestEvent(CallDirection direction, float downlinkMosScore, float uplinkMosScore, CallTestResultCode diagnosticResult, LabeledMessage requestContext) {
        super(null);
        // Only direction and diagnosticResult are null-checked here. hashCode also calls methods
        // on requestContext directly, so hashing needs it non-null too.
        direction.getClass();
        diagnosticResult.getClass();
        this.direction = direction;
        this.downlinkMosScore = downlinkMosScore;
        this.uplinkMosScore = uplinkMosScore;
        this.diagnosticResult = diagnosticResult;
        this.requestContext = requestContext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CallTestEvent)) {
            return false;
        }

        if(this.direction != ((CallTestEvent)other).direction) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the Float.floatToIntBits values used in hashCode, so equal events hash alike.
        if(Float.compare(this.downlinkMosScore, ((CallTestEvent)other).downlinkMosScore) != 0) {
            return false;
        }

        if(Float.compare(this.uplinkMosScore, ((CallTestEvent)other).uplinkMosScore) != 0) {
            return false;
        }

        if(this.diagnosticResult != ((CallTestEvent)other).diagnosticResult) {
            return false;
        }

        if(!nmc.d(this.requestContext, ((CallTestEvent)other).requestContext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold with multiplier 31, and the trailing multiply makes room for the context
        // hash. For example, field hashes 1, 0, 0, 2 give ((1*31+0)*31+0)*31+2 = 29793, times 31 =
        // 923583, before the context hash is added.
        int hash = (((this.direction.hashCode() * 0x1F + Float.floatToIntBits(this.downlinkMosScore)) * 0x1F + Float.floatToIntBits(this.uplinkMosScore)) * 0x1F + this.diagnosticResult.hashCode()) * 0x1F;
        lol message = this.requestContext;
        int messageHash;
        if(message.G()) {
            messageHash = message.k();
        } else {
            // Reuse the memoized message hash, computing it once
            messageHash = message.bu;
            // With G() false, a stored 0 counts as not yet computed, so a context whose k() result
            // is 0 is recomputed on every call.
            if(messageHash == 0) {
                messageHash = message.k();
                message.bu = messageHash;
            }
        }

        return hash + messageHash;
    }

    @Override
    public final String toString() {
        return "CallTest(direction=" + this.direction + ", downlinkMosScore=" + this.downlinkMosScore + ", uplinkMosScore=" + this.uplinkMosScore + ", diagnosticResult=" + this.diagnosticResult + ", requestContext=" + this.requestContext + ")";
    }
}
