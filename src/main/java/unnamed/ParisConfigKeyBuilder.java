package unnamed;

/**
 * Builds a ParisConfigKey: the config's name (parisVersion), its value (identity) and its action
 * (entry). ParisConfigKey.newRegistry starts one with the legacy action 0.
 */
public final class ParisConfigKeyBuilder {
  public ConfigActionBase entry;
  public String parisVersion;
  public String identity;

  public final void setEntry(ConfigActionBase entry) {
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
  }

  public final void setParisVersion(String parisVersion) {
    if (parisVersion == null) {
      throw new NullPointerException("Null parisVersion");
    }
    this.parisVersion = parisVersion;
  }

  public final void setIdentity(String identity) {
    if (identity == null) {
      throw new NullPointerException("Null identity");
    }
    this.identity = identity;
  }

  /**
   * All three values must be set; the message names each one that is missing.
   */
  public final ParisConfigKey build() {
    if (entry != null && parisVersion != null && identity != null) {
      return new ParisConfigKey(entry, parisVersion, identity);
    }
    StringBuilder missing = new StringBuilder();
    if (entry == null) {
      missing.append(" entry");
    }
    if (parisVersion == null) {
      missing.append(" parisVersion");
    }
    if (identity == null) {
      missing.append(" identity");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }
}
