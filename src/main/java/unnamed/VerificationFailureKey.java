/*
 * A value key pairing a proto id with a verification-failure code; equality and hashing use both
 * fields.
 */
package unnamed;

public final class VerificationFailureKey {
    private final long protoId;
    private final int verificationFailure;

    public VerificationFailureKey() {
        // throw null raises NullPointerException, so instances can only come from the two-argument
        // constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VerificationFailureKey) {
            VerificationFailureKey other = (VerificationFailureKey) obj;
            if (this.protoId == other.protoId && this.verificationFailure == other.verificationFailure) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.verificationFailure;
        SupportUtils.requireNonZeroValue(i);
        long j = this.protoId;
        // Folds the long's high and low halves, then mixes in the code using the 1000003
        // multiplier. For protoId 1, the fold gives 1, and 1 ^ 1000003 = 1000002 is multiplied by
        // 1000003 with int overflow before the XOR with the code.
        return ((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        // The code is printed through ComponentLookup.lookup rather than as the raw field value.
        String num = Integer.toString(ComponentLookup.lookup(this.verificationFailure));
        long j = this.protoId;
        StringBuilder sb = new StringBuilder();
        sb.append("VerificationFailureKey{protoId=");
        sb.append(j);
        sb.append(", verificationFailure=");
        sb.append(num);
        sb.append("}");
        return sb.toString();
    }

    public VerificationFailureKey(long j, int i) {
        this.protoId = j;
        this.verificationFailure = i;
    }
}
