/*
 * Records one speed test as an immutable value: its type, download and upload rates, transport,
 * diagnostic result and request context. equals and hashCode cover all six fields in declaration
 * order, and the float rates are compared and hashed bit-wise so the two stay consistent.
 */
package unnamed;

public final class SpeedTest extends ApnProtocolUtil {
    public final SpeedTestType type;
    public final float downloadSpeedMbps;
    public final float uploadSpeedMbps;
    public final TransportType transport;
    public final SpeedTestDiagnosticResult diagnosticResult;
    public final LabeledMessage requestContext;

    /**
     * Only diagnosticResult is null-checked, yet hashCode calls hashCode on type and transport and
     * calls methods on requestContext, so hashing needs all four non-null.
     */
    public SpeedTest(SpeedTestType type, float downloadSpeedMbps, float uploadSpeedMbps, TransportType transport, SpeedTestDiagnosticResult diagnosticResult, LabeledMessage requestContext) {
        super(null);
        diagnosticResult.getClass();
        this.type = type;
        this.downloadSpeedMbps = downloadSpeedMbps;
        this.uploadSpeedMbps = uploadSpeedMbps;
        this.transport = transport;
        this.diagnosticResult = diagnosticResult;
        this.requestContext = requestContext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SpeedTest)) {
            return false;
        }

        if(this.type != ((SpeedTest)other).type) {
            return false;
        }

        // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, matching
        // Float.floatToIntBits in hashCode. A test with NaN speeds therefore equals another with
        // NaN speeds.
        if(Float.compare(this.downloadSpeedMbps, ((SpeedTest)other).downloadSpeedMbps) != 0) {
            return false;
        }

        if(Float.compare(this.uploadSpeedMbps, ((SpeedTest)other).uploadSpeedMbps) != 0) {
            return false;
        }

        if(this.transport != ((SpeedTest)other).transport) {
            return false;
        }

        if(this.diagnosticResult != ((SpeedTest)other).diagnosticResult) {
            return false;
        }

        if(!nmc.d(this.requestContext, ((SpeedTest)other).requestContext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.type.hashCode() * 0x1F + Float.floatToIntBits(this.downloadSpeedMbps)) * 0x1F + Float.floatToIntBits(this.uploadSpeedMbps)) * 0x1F + this.transport.hashCode();
        // For example, field hashes 1, 0, 0, 2, 3 give ((1*31+0)*31+0)*31+2 = 29793, then times 31
        // plus 3 = 923586. That value is multiplied by 31 once more before the context hash is
        // added.
        int multiplier = 0x1F;
        hash = hash * multiplier + this.diagnosticResult.hashCode();
        lol message = this.requestContext;
        int messageHash;
        if(message.G()) {
            messageHash = message.k();
        } else {
            // Reuse the memoized message hash, computing it once
            messageHash = message.bu;
            // With G() false, a stored 0 is read as not yet computed, so a k() result of 0 is
            // recomputed on every call.
            if(messageHash == 0) {
                messageHash = message.k();
                message.bu = messageHash;
            }
        }

        return hash * 0x1F + messageHash;
    }

    @Override
    public final String toString() {
        return "SpeedTest(type=" + this.type + ", downloadSpeedMbps=" + this.downloadSpeedMbps + ", uploadSpeedMbps=" + this.uploadSpeedMbps + ", transport=" + this.transport + ", diagnosticResult=" + this.diagnosticResult + ", requestContext=" + this.requestContext + ")";
    }
}
