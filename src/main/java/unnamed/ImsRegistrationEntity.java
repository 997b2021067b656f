package unnamed;

/**
 * Used to store an IMS registration event with a corresponding timestamp of when the event occurs.
 */
public final class ImsRegistrationEntity {

  // An auto-generated primary key of the table.
  public final int id;

  // Subscription Id of a telephony SIM card.
  public final int subId;

  // Type of ims registration event.
  public final int imsEvent;

  // Corresponding cause code for failure event.
  public final int imsCauseCode;

  // Log timestamp of when an event occurs.
  public final long logTimestamp;

  public ImsRegistrationEntity(
      int id,
      int subId,
      int imsEvent,
      int imsCauseCode,
      long logTimestamp) {
    this.id = id;
    this.subId = subId;
    this.imsEvent = imsEvent;
    this.imsCauseCode = imsCauseCode;
    this.logTimestamp = logTimestamp;
  }

  /**
   * Returns a builder with {@link ImsRegistrationEntity#id} set to 0, so the table auto-generates
   * the primary key.
   */
  public static ImsRegistrationEntityBuilder builder() {
    // builder() is the usual entry point: id 0 maps to NULL on insert, so only subId, imsEvent,
    // imsCauseCode and logTimestamp remain required.
    ImsRegistrationEntityBuilder builder = new ImsRegistrationEntityBuilder();
    builder.setId(0);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ImsRegistrationEntity) {
      ImsRegistrationEntity that = (ImsRegistrationEntity) o;
      // With matching id and subId, this throws when its own imsEvent is 0; otherwise the
      // remaining three fields decide.
      if ((this.id == that.id)
          && (this.subId == that.subId)) {
        // 0 stands for a missing imsEvent.
        if (this.imsEvent == 0) {
          throw null;
        }
        return (this.imsEvent == that.imsEvent)
            && (this.imsCauseCode == that.imsCauseCode)
            && (this.logTimestamp == that.logTimestamp);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    ErrorLogger.requireNonZero(imsEvent);
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= subId;
    h *= 1000003;
    h ^= imsEvent;
    h *= 1000003;
    h ^= imsCauseCode;
    h *= 1000003;
    // logTimestamp folds like Long.hashCode, high 32 bits XOR low: 0x1_00000002 contributes 1 ^ 2
    // = 3.
    h ^= (int) ((logTimestamp >>> 32) ^ logTimestamp);
    return h;
  }

  @Override
  public final String toString() {
    String imsEventName;
    // Names cover imsEvent values 1 to 5; 0 or any other value prints as "null" instead of
    // throwing.
    switch (imsEvent) {
      case 1:
        imsEventName = "UNKNOWN";
        break;
      case 2:
        imsEventName = "IMS_REGISTRATION_SUCCESS";
        break;
      case 3:
        imsEventName = "IMS_REGISTRATION_FAILED";
        break;
      case 4:
        imsEventName = "IMS_PDN_BRING_UP_SUCCESS";
        break;
      case 5:
        imsEventName = "IMS_PDN_BRING_UP_FAILED";
        break;
      default:
        imsEventName = "null";
        break;
    }
    return "ImsRegistrationEntity{"
        + "id=" + id + ", "
        + "subId=" + subId + ", "
        + "imsEvent=" + imsEventName + ", "
        + "imsCauseCode=" + imsCauseCode + ", "
        + "logTimestamp=" + logTimestamp
        + "}";
  }

  // Always throws; an instance needs values.
  public ImsRegistrationEntity() {
    throw null;
  }

}
