package unnamed;

/**
 * What a shrunk open delegate's schema check (bzf.g) returns: Room's RoomOpenDelegate
 * ValidationResult under its shrunk name; bzf hands it on to Room.
 */
public final class mos {
  public final boolean isValid;
  public final String expectedFoundMsg;

  public mos(boolean isValid, String expectedFoundMsg) {
    this.isValid = isValid;
    this.expectedFoundMsg = expectedFoundMsg;
  }
}
