/*
 * Immutable value holding a message ID, an arbitrary payload and an Instant timestamp, with value
 * equality over all three fields. equals, hashCode and toString each accept a null field, so two
 * messages with the same nulls are equal and hash alike.
 */
package unnamed;

import java.time.Instant;

public final class ConnectivityMessage {
  public final String id;

  public final Object obj;

  private final Instant timestamp;

  public ConnectivityMessage(String id, Object obj, Instant timestamp) {
    this.id = id;
    this.obj = obj;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ConnectivityMessage) {
      ConnectivityMessage that = (ConnectivityMessage) object;
      String idOfThis = this.id;
      // Each field is compared null-safely: null matches only null, and otherwise the field's own
      // equals decides.
      if (idOfThis == null ? that.id == null : idOfThis.equals(that.id)) {
        Object objOfThis = this.obj;
        if (objOfThis == null ? that.obj == null : objOfThis.equals(that.obj)) {
          Instant timestampOfThis = this.timestamp;
          if (timestampOfThis == null
              ? that.timestamp == null
              : timestampOfThis.equals(that.timestamp)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String id = this.id;
    int idHash = id == null ? 0 : id.hashCode();
    Object obj = this.obj;
    int objHash = obj == null ? 0 : obj.hashCode();
    Instant timestamp = this.timestamp;
    // Each field hash is folded in with XOR and a multiply by 1000003, so field order affects the
    // result and null fields add 0, while equal messages always hash alike.
    return ((idHash ^ 1000003) * 1000003 ^ objHash) * 1000003
        ^ (timestamp != null ? timestamp.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String id = this.id;
    Object obj = this.obj;
    Instant timestamp = this.timestamp;

    String mid = ", obj=";
    String timeKey = ", timestamp=";
    // The text starts with CMMessage rather than the class name, and null fields print as null.
    StringBuilder result =
        new StringBuilder("CMMessage{id=").append(id)
            .append(mid)
            .append(obj)
            .append(timeKey)
            .append(timestamp)
            .append("}");
    return result.toString();
  }

  public ConnectivityMessage() {
    throw null;
  }
}
