/*
 * Immutable value object that pairs a string id and an arbitrary payload with an Instant
 * timestamp. equals, hashCode and toString each use all three fields, and any of them may be null.
 */
package unnamed;

import java.time.Instant;

/** A message with an id, a payload object and a timestamp. */
public final class CMMessage {
  public final String id;

  public final Object obj;

  private final Instant timestamp;

  public CMMessage() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CMMessage) {
      CMMessage other = (CMMessage) o;
      // Each field is compared null-safely, so two messages with null ids can still be equal if
      // their other fields match.
      if (id == null ? other.id == null : id.equals(other.id)) {
        if (obj == null ? other.obj == null : obj.equals(other.obj)) {
          if (timestamp == null ? other.timestamp == null : timestamp.equals(other.timestamp)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int idHash = id == null ? 0 : id.hashCode();
    int objHash = obj == null ? 0 : obj.hashCode();
    // Field hashes (0 for null) are combined in the order id, obj, timestamp using XOR and
    // multiplication by 1000003, so fields that are equal give equal hashes, as equals requires.
    return ((idHash ^ 0xf4243) * 1000003 ^ objHash) * 1000003 ^ (timestamp != null ? timestamp.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // String.valueOf prints null fields as "null" instead of throwing.
    String objString = String.valueOf(obj);
    String timestampString = String.valueOf(timestamp);
    return "CMMessage{id=" + id + ", obj=" + objString + ", timestamp=" + timestampString + "}";
  }

  /** Creates a new instance of this object. */
  public CMMessage(String id, Object obj, Instant timestamp) {
    this.id = id;
    this.obj = obj;
    this.timestamp = timestamp;
  }
}
