package unnamed;

/** A radio frequency in use, with its bandwidth and type. */
public final class SubsystemFrequency {

  /**
   * Values are stored unvalidated. Wifi entries built by FrequencyController use a 20000 kHz
   * bandwidth and type 2 or 3.
   */
  public SubsystemFrequency(
      int frequencyKhz,
      int bandwidthKhz,
      int subsystemFrequencyType) {
    this.frequencyKhz = frequencyKhz;
    this.bandwidthKhz = bandwidthKhz;
    this.subsystemFrequencyType = subsystemFrequencyType;
  }

  /** The frequency of the source in kHz. */
  public final int frequencyKhz;

  /** The bandwidth of the source in kHz. */
  public final int bandwidthKhz;

  /** The type of the frequency source. */
  public final int subsystemFrequencyType;

  /**
   * Equality over all three fields lets the HashSet in buildSubsystemFrequencies merge identical
   * sources. hashCode mixes the same fields to stay consistent with it.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubsystemFrequency) {
      SubsystemFrequency that = (SubsystemFrequency) o;
      return frequencyKhz == that.frequencyKhz
          && bandwidthKhz == that.bandwidthKhz
          && subsystemFrequencyType == that.subsystemFrequencyType;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= frequencyKhz;
    h *= 1000003;
    h ^= bandwidthKhz;
    h *= 1000003;
    h ^= subsystemFrequencyType;
    return h;
  }

  @Override
  public final String toString() {
    return "SubsystemFrequency frequencyKhz: "
        + frequencyKhz
        + " bandwidthKhz: "
        + bandwidthKhz
        + " subsystemFrequencyType: "
        + subsystemFrequencyType;
  }
}
