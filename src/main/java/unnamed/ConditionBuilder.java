/*
 * Collects five boolean flags, an optional test category and a reasons list one setter at a time.
 * Each setter stores its value and sets its own bit in flagBits, so a caller can tell an explicit
 * false apart from a flag that was never set.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class ConditionBuilder {
  // Records which flags have been set, since false is a valid value for each.
  public byte flagBits;
  public boolean airplaneModeEnabled;
  public boolean carrierRoamingNtnActive;
  public boolean dsdsWasEnabled;
  public boolean ntnModemIsActive;
  public boolean ntnModemWasActive;
  public Optional testCategory;
  /**
   * No default is assigned, so reasons stays null until a caller sets it.
   */
  public ImmutableList reasons;

  public ConditionBuilder() {
    // testCategory starts as empty rather than null.
    testCategory = Optional.empty();
  }

  public final void setAirplaneModeEnabled(boolean value) {
    this.airplaneModeEnabled = value;
    flagBits |= 0x10;
  }
  public final void setCarrierRoamingNtnActive(boolean value) {
    this.carrierRoamingNtnActive = value;
    flagBits |= 0x1;
  }
  public final void setDsdsWasEnabled(boolean value) {
    this.dsdsWasEnabled = value;
    flagBits |= 0x8;
  }
  public final void setNtnModemIsActive(boolean value) {
    this.ntnModemIsActive = value;
    flagBits |= 0x4;
  }
  public final void setNtnModemWasActive(boolean value) {
    this.ntnModemWasActive = value;
    flagBits |= 0x2;
  }
}
