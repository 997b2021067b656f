/*
 * Immutable value holding a SIM state, a slot index and a subscription id, equal to another
 * instance exactly when all three match.
 */
package unnamed;

public final class SimStateChanged {
  public final int simState;
  public final int simSlotIndex;
  public final int subId;

  public SimStateChanged(int simState, int simSlotIndex, int subId) {
    this.simState = simState;
    this.simSlotIndex = simSlotIndex;
    this.subId = subId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimStateChanged) {
      SimStateChanged that = (SimStateChanged) o;
      if (simState == that.simState && simSlotIndex == that.simSlotIndex && subId == that.subId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds simState, then the slot, then subId, multiplying by 1000003 between steps, so the same
    // three numbers in a different order usually hash differently.
    int h = ((simState ^ 1000003) * 1000003 ^ simSlotIndex) * 1000003;
    return subId ^ h;
  }

  @Override
  public String toString() {
    return "SimStateChanged{simState=" + simState + ", simSlotIndex=" + simSlotIndex + ", subId="
        + subId + "}";
  }
}
