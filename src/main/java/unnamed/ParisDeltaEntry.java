package unnamed;

/** Pairs a paris data update key with its delta and whether it is experimental. */
public final class ParisDeltaEntry {
  public final ParisDataUpdateKey update;
  public final Header delta;
  public final boolean experimental;
  /**
   * The same key and flag under the older update step's names (UpdateParisConfigFunction): the
   * key as a ParisDataHeader of the same four values, and active for experimental (the twin,
   * UpgradeResultTask, takes the post-update path exactly when it is set).
   */
  public final ParisDataHeader key;
  public final boolean active;

  public ParisDeltaEntry(ParisDataUpdateKey update, Header delta, boolean experimental) {
    this.update = update;
    this.delta = delta;
    this.experimental = experimental;
    this.key = update == null ? null : new ParisDataHeader(update.subscriptionId, update.parisVersion, update.label, update.configActions);
    this.active = experimental;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisDeltaEntry) {
      ParisDeltaEntry other = (ParisDeltaEntry) o;
      if (update.equals(other.update)
          && delta.equals(other.delta)
          && experimental == other.experimental) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the same three fields as equals.
    int h = update.hashCode() ^ 0xf4243;
    lol deltaMessage = delta;
    int deltaHash;
    // Mutable messages are hashed each time; immutable ones memoize their hash.
    if (deltaMessage.G()) {
      deltaHash = deltaMessage.k();
    } else {
      deltaHash = deltaMessage.bu;
      // Zero marks an unset cache, so a delta whose real hash is 0 is recomputed on every call.
      if (deltaHash == 0) {
        deltaHash = deltaMessage.k();
        deltaMessage.bu = deltaHash;
      }
    }
    int h1 = (h * 1000003 ^ deltaHash) * 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    return (experimental ? 1231 : 1237) ^ h1;
  }

  @Override
  public final String toString() {
    Header deltaValue = delta;
    return "{" + update + ", " + deltaValue + ", " + experimental + "}";
  }

  public ParisDeltaEntry() {
    throw null;
  }
}
