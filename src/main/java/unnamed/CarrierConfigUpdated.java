/*
 * Immutable value pairing a SIM slot index with a subscription id, equal to another instance
 * exactly when both numbers match.
 */
package unnamed;

public final class CarrierConfigUpdated {
  public final int simSlotIndex;
  public final int subId;

  public CarrierConfigUpdated(int simSlotIndex, int subId) {
    this.simSlotIndex = simSlotIndex;
    this.subId = subId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarrierConfigUpdated) {
      CarrierConfigUpdated that = (CarrierConfigUpdated) o;
      if (simSlotIndex == that.simSlotIndex && subId == that.subId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields feed the hash in the same way equals compares them, so equal instances always
    // hash alike; the int multiply simply wraps on overflow.
    int h = (simSlotIndex ^ 1000003) * 1000003;
    return subId ^ h;
  }

  @Override
  public String toString() {
    return "CarrierConfigUpdated{simSlotIndex=" + simSlotIndex + ", subId=" + subId + "}";
  }
}
