package unnamed;

/** Checks the Tx power cap arrays GrilManager sends to the radio. */
public final class TxPowerValidator {
  private TxPowerValidator() {}

  /** True when the caps are present and hold exactly the expected number of entries. */
  public static boolean isValid(byte[] caps, int expectedLength) {
    return caps != null && caps.length == expectedLength;
  }
}
