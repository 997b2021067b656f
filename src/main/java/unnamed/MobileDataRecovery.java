package unnamed;

/**
 * Value object for a mobile data recovery result, compared on both fields.
 */
public final class MobileDataRecovery extends ApnProtocolUtil {
    public final RecoverMobileDataResult diagnosticResult;
    public final RecoverySession requestContext;

    /**
     * Only requestContext is null-checked. hashCode calls diagnosticResult.hashCode(), so hashing
     * needs it non-null.
     */
    public MobileDataRecovery(RecoverMobileDataResult diagnosticResult, RecoverySession requestContext) {
        super(null);
        requestContext.getClass();
        this.diagnosticResult = diagnosticResult;
        this.requestContext = requestContext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MobileDataRecovery)) {
            return false;
        }

        if(this.diagnosticResult != ((MobileDataRecovery)other).diagnosticResult) {
            return false;
        }

        if(!nmc.d(this.requestContext, ((MobileDataRecovery)other).requestContext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The result is diagnosticResult's hash times 31, plus the request context's hash.
        int hash = this.diagnosticResult.hashCode() * 0x1F;
        lol message = this.requestContext;
        int messageHash;
        if(message.G()) {
            messageHash = message.k();
        } else {
            // Reuse the memoized message hash, computing it once
            messageHash = message.bu;
            if(messageHash == 0) {
                messageHash = message.k();
                message.bu = messageHash;
            }
        }

        return hash + messageHash;
    }

    @Override
    public final String toString() {
        return "MobileDataRecovery(diagnosticResult=" + this.diagnosticResult + ", requestContext=" + this.requestContext + ")";
    }
}
