/*
 * Pairs the result of a mobile-data recovery attempt with the request context it answered, as an
 * immutable value whose equality, hash and text cover both fields.
 */
package unnamed;

public final class MobileDataRecovery extends ApnProtocolUtil {
    public final RecoverMobileDataResult result;
    public final LabeledMessage requestContext;

    /**
     * Only requestContext is null-checked. hashCode calls result.hashCode(), so hashing
     * needs it non-null.
     */
    public MobileDataRecovery(RecoverMobileDataResult result, LabeledMessage requestContext) {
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

        if(!(other instanceof MobileDataRecovery)) {
            return false;
        }

        // result is compared by reference, so two instances match only when they hold the
        // identical result object; requestContext is checked through nmc.d.
        if(this.result != ((MobileDataRecovery)other).result) {
            return false;
        }

        if(!nmc.d(this.requestContext, ((MobileDataRecovery)other).requestContext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The result is result's hash times 31, plus the request context's hash.
        int hash = this.result.hashCode() * 0x1F;
        lol message = this.requestContext;
        int messageHash;
        if(message.G()) {
            messageHash = message.k();
        } else {
            // Reuse the memoized message hash, computing it once
            messageHash = message.bu;
            // When G() is false, a stored 0 counts as unset, so a context whose k() result is 0 is
            // recomputed on each call.
            if(messageHash == 0) {
                messageHash = message.k();
                message.bu = messageHash;
            }
        }

        return hash + messageHash;
    }

    @Override
    public final String toString() {
        return "MobileDataRecovery(result=" + this.result + ", requestContext=" + this.requestContext + ")";
    }
}
