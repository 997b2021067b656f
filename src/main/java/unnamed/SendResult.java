/*
 * Holds an immutable triple describing one send attempt: whether it succeeded, whether a failure
 * is temporary, and how many milliseconds to wait before retrying. Equality and hashing cover all
 * three fields.
 */
package unnamed;

/**
 * Result of an attempt to send Scone info to the radio.
 */
final class SendResult {

   /** Construct an {@link SendResult} instance */
  public SendResult(boolean sendSuccessful, boolean isTemporaryError, int waitTimeMilliseconds) {
    this.sendSuccessful = sendSuccessful;
    this.isTemporaryError = isTemporaryError;
    this.waitTimeMilliseconds = waitTimeMilliseconds;
  }

  public final boolean sendSuccessful;
  public final boolean isTemporaryError;
  public final int waitTimeMilliseconds;
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof SendResult) {
      SendResult that = (SendResult) obj;
      return (this.sendSuccessful == that.sendSuccessful)
           && (this.isTemporaryError == that.isTemporaryError)
           && (this.waitTimeMilliseconds == that.waitTimeMilliseconds);
    }
    return false;
  }

  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is XORed
    // in and the total multiplied by 1000003, so results that differ in any field usually hash
    // differently.
    return ((((1000003 ^ (this.sendSuccessful ? 1231 : 1237)) * 1000003)
         ^ (this.isTemporaryError ? 1231 : 1237)) * 1000003)
         ^ this.waitTimeMilliseconds;
  }

  public String toString() {
    return "Success{sendSuccessful=" + sendSuccessful
        + ", isTemporaryError=" + isTemporaryError
        + ", waitTimeMilliseconds=" + waitTimeMilliseconds + "}";
  }

  /**
   * throw null raises NullPointerException, so this constructor never returns, and the
   * three-argument constructor is the only way to get an instance.
   */
  public SendResult() {
    throw null;
  }
}
