/*
 * Collects the five values of an ImsRegistrationEntity through separate setters and builds the
 * entity only when all are present. Four properties are tracked by bits in setBits, while imsEvent
 * counts as set when it is non-zero.
 */
package unnamed;

/** Builder for {@link ImsRegistrationEntity}. */
public final class ImsRegistrationEntityBuilder {

  private int id;
  private int subId;
  private int imsCauseCode;
  private long logTimestamp;
  // Bits of the properties set so far: 1 id, 2 subId, 4 imsCauseCode, 8 logTimestamp.
  private byte setBits;
  // Stays 0 until imsEvent is set.
  private int imsEvent;

  /**
   * Value 15 means bits 1, 2, 4 and 8 are all set.
   */
  public final ImsRegistrationEntity build() {
    if (setBits == 15) {
      int imsEvent = this.imsEvent;
      if (imsEvent != 0) {
        return new ImsRegistrationEntity(id, subId, imsEvent, imsCauseCode, logTimestamp);
      }
    }
    // If only id and subId were set, setBits is 3 and the message is "Missing required properties:
    // imsEvent imsCauseCode logTimestamp".
    StringBuilder missing = new StringBuilder();
    if ((setBits & 1) == 0) {
      missing.append(" id");
    }
    if ((setBits & 2) == 0) {
      missing.append(" subId");
    }
    if (this.imsEvent == 0) {
      missing.append(" imsEvent");
    }
    if ((setBits & 4) == 0) {
      missing.append(" imsCauseCode");
    }
    if ((setBits & 8) == 0) {
      missing.append(" logTimestamp");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  /**
   * Setters may be called again; the last value wins and the bit stays set.
   */
  public final void setId(int id) {
    this.id = id;
    setBits |= 1;
  }

  public final void setImsCauseCode(int imsCauseCode) {
    this.imsCauseCode = imsCauseCode;
    setBits |= 4;
  }

  public final void setImsEvent(int imsEvent) {
    // A zero imsEvent is refused here, so zero can mark the unset state in build.
    if (imsEvent == 0) {
      throw new NullPointerException("Null imsEvent");
    }
    this.imsEvent = imsEvent;
  }

  public final void setLogTimestamp(long logTimestamp) {
    this.logTimestamp = logTimestamp;
    setBits |= 8;
  }

  public final void setSubId(int subId) {
    this.subId = subId;
    setBits |= 2;
  }
}
