/*
 * Value type pairing a config action type with a name and a value. equals and hashCode cover all
 * three, and a static factory returns a preset DisconnectInfoBuilder.
 */
package unnamed;

public final class ParisRecordKey {
  public final ConfigActionBase type;
  public final String name;
  public final String value;

  public ParisRecordKey(ConfigActionBase type, String name, String value) {
    this.type = type;
    this.name = name;
    this.value = value;
  }

  /**
   * The builder starts with a ConfigActionValue of 0 already set as its endpoint.
   */
  public static DisconnectInfoBuilder builder() {
    DisconnectInfoBuilder builder = new DisconnectInfoBuilder((byte[]) null);
    builder.setEndpoint(new ConfigActionValue(0));
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisRecordKey) {
      ParisRecordKey other = (ParisRecordKey) o;
      // All three fields are dereferenced, so a key that holds null in any of them throws here.
      if (type.equals(other.type) && name.equals(other.name) && value.equals(other.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same fold as the other keys: start from type's hash XOR 0xf4243, then multiply by 1000003
    // and XOR in name's hash, then value's.
    int h = (type.hashCode() ^ 0xf4243) * 1000003 ^ name.hashCode();
    return value.hashCode() ^ h * 1000003;
  }

  @Override
  public final String toString() {
    return "{" + type + ", " + name + ", " + value + "}";
  }

  /**
   * throw null raises NullPointerException, so only the three-argument constructor gives an
   * instance.
   */
  public ParisRecordKey() {
    throw null;
  }
}
