/*
 * Immutable record of a call disconnect: two integer codes, a required message and whether the
 * call was over IMS, with equality, hashing and a string form based on all four values.
 */
package unnamed;

public final class CallDisconnectedData {
    public final int primaryCode;
    public final int secondaryCode;
    public final String message;
    public final boolean isIms;

    public CallDisconnectedData(int primaryCode, int secondaryCode, String message, boolean isIms) {
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.message = message;
        // The message is checked after it is assigned, and the throw stops construction; equals
        // and hashCode call methods on message, so they depend on it being non-null.
        if (this.message == null) {
            throw new NullPointerException("Null message");
        }
        this.isIms = isIms;
    }

    /**
     * Two instances are equal only when all four fields match, with the message compared by
     * content rather than identity.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof CallDisconnectedData) {
            CallDisconnectedData that = (CallDisconnectedData) other;
            if (primaryCode == that.primaryCode) {
                if (secondaryCode == that.secondaryCode) {
                    if (message.equals(that.message)) {
                        if (isIms == that.isIms) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Mixes each field with the 1000003 multiplier in declaration order; isIms adds 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        return ((((((primaryCode ^ 1000003) * 1000003) ^ secondaryCode) * 1000003) ^ message.hashCode()) * 1000003) ^ (true != isIms ? 1237 : 1231);
    }

    public final String toString() {
        int primary = primaryCode;
        int secondary = secondaryCode;
        String text = message;
        boolean ims = isIms;
        StringBuilder stringBuilder = new StringBuilder(110);
        stringBuilder.append("CallDisconnectedData{primaryCode=").append(primary).append(", secondaryCode=").append(secondary).append(", message=").append(text).append(", isIms=").append(ims).append("}");
        return stringBuilder.toString();
    }

    public CallDisconnectedData() {
        throw null;
    }
}
