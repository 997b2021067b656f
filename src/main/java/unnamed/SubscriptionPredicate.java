/*
 * Tests a pending transmission by its index. It reads that entry's SensorReading value, converts
 * it with ProtoEnums.typeFromNumber and compares the result with the expected number.
 */
package unnamed;

import java.util.function.IntPredicate;

/** Matches entries whose transmission type, with 0 read as 1, equals the expected value. */
public final class SubscriptionPredicate implements IntPredicate {
  public final PointingUiLogger entries;

  public final int expectedValue;

  public SubscriptionPredicate(PointingUiLogger entries, int expectedValue) {
    this.entries = entries;
    this.expectedValue = expectedValue;
  }

  @Override
  public boolean test(int index) {
    int type = ProtoEnums.typeFromNumber(
        ((SensorReading) ((MessageBuilder) this.entries.pendingTransmissions.get(index))
            .message).value);
    // A result of 0 counts as 1, so with expectedValue 1 both 0 and 1 match.
    if (type == 0) {
      type = 1;
    }
    return type == this.expectedValue;
  }
}
