/*
 * Immutable value of a config action entry, a paris version and an identity, equal when all three
 * are equal; newRegistry returns a ParisConfigKeyBuilder already seeded with a
 * LegacyConfigActionWrapper(0) entry.
 */
package unnamed;

public final class ParisConfigKey {
  public final ConfigActionBase entry;
  public final String parisVersion;
  public final String identity;

  public ParisConfigKey() {
    throw null;
  }

  /**
   * Nothing is checked for null here, and equals and hashCode call methods on every field, so a
   * null field makes them throw NullPointerException.
   */
  public ParisConfigKey(ConfigActionBase entry, String parisVersion, String identity) {
    this.entry = entry;
    this.parisVersion = parisVersion;
    this.identity = identity;
  }

  /**
   * Returns a new registry with the legacy config action wrapper registered.
   */
  public static ParisConfigKeyBuilder newRegistry() {
    ParisConfigKeyBuilder registry = new ParisConfigKeyBuilder();
    registry.setEntry(new LegacyConfigActionWrapper(0));
    return registry;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisConfigKey) {
      ParisConfigKey that = (ParisConfigKey) o;
      return entry.equals(that.entry)
          && parisVersion.equals(that.parisVersion)
          && identity.equals(that.identity);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The same xor-then-multiply fold by 1000003, over the three fields that equals compares.
    int h = 1000003;
    h ^= entry.hashCode();
    h *= 1000003;
    h ^= parisVersion.hashCode();
    h *= 1000003;
    h ^= identity.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "{" + entry + ", " + parisVersion + ", " + identity + "}";
  }
}
