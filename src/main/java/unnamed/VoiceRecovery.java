/*
 * Pairs the result of a voice recovery attempt with the request context it answered, as an
 * immutable value. It has the same shape as the mobile-data recovery record, differing only in the
 * result type.
 */
package unnamed;

public final class VoiceRecovery extends ApnProtocolUtil {
    public final RecoverVoiceResult result;
    public final LabeledMessage requestContext;

    /**
     * Only requestContext is null-checked. hashCode calls result.hashCode(), so hashing
     * needs it non-null.
     */
    public VoiceRecovery(RecoverVoiceResult result, LabeledMessage requestContext) {
        super(null);
        requestContext.getClass();
        this.result = result;
        this.requestContext = requestContext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof VoiceRecovery)) {
            return false;
        }

        // result is compared by reference, and requestContext is checked through nmc.d.
        if(this.result != ((VoiceRecovery)other).result) {
            return false;
        }

        if(!nmc.d(this.requestContext, ((VoiceRecovery)other).requestContext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is result's hash times 31 plus the context hash; for example, 5 and 7 give
        // 5*31+7 = 162.
        int hash = this.result.hashCode() * 0x1F;
        lol message = this.requestContext;
        int messageHash;
        if(message.G()) {
            messageHash = message.k();
        } else {
            // Reuse the memoized message hash, computing it once
            messageHash = message.bu;
            // When G() is false, a stored 0 is treated as unset, so a context whose k() result is
            // 0 is recomputed each time.
            if(messageHash == 0) {
                messageHash = message.k();
                message.bu = messageHash;
            }
        }

        return hash + messageHash;
    }

    @Override
    public final String toString() {
        return "VoiceRecovery(result=" + this.result + ", requestContext=" + this.requestContext + ")";
    }
}
