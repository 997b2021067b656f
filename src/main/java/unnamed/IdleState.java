package unnamed;

/**
 * Used to represent an idle state snapshot.
 */
public final class IdleState {

  // Current idle state.
  public final boolean idleState;

  public IdleState(
      boolean idleState) {
    this.idleState = idleState;
  }

  /**
   * Equal only when both are IdleState with the same flag.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof IdleState) {
      IdleState that = (IdleState) o;
      return (this.idleState == that.idleState);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the flag as 1231 or 1237, like Boolean.hashCode, matching equals.
    int h = 1;
    h *= 1000003;
    h ^= (idleState) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "IdleState{"
        + "idleState=" + idleState
        + "}";
  }

  // Always throws; an instance needs a value.
  public IdleState() {
    throw null;
  }

}
