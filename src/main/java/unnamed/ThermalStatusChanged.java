package unnamed;

/** Information indicating that the thermal status changed. */
public final class ThermalStatusChanged {
  /** The new thermal status code. */
  public final int thermalStatus;

  public ThermalStatusChanged() {
    throw null;
  }

  /**
   * Equality depends only on thermalStatus. Null or any other type compares unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThermalStatusChanged) {
      ThermalStatusChanged other = (ThermalStatusChanged) o;
      if (thermalStatus == other.thermalStatus) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same single field as equals, XORed with the constant the other event classes share.
    return thermalStatus ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ThermalStatusChanged{thermalStatus=" + thermalStatus + "}";
  }

  /** Creates a new instance of this object. */
  public ThermalStatusChanged(int thermalStatus) {
    this.thermalStatus = thermalStatus;
  }
}
