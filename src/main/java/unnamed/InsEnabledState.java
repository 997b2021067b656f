/*
 * Value object holding the single insEnabled flag; equals delegates to isSameState, and hashCode
 * to ErrorLogger.hashBoolean, both based on that flag alone.
 */
package unnamed;

public final class InsEnabledState extends ValueBase {
  public final boolean insEnabled;

  public InsEnabledState(boolean insEnabled) {
    super(null);
    this.insEnabled = insEnabled;
  }

  @Override
  public final boolean equals(Object o) {
    return isSameState(o);
  }

  public final boolean isSameState(Object o) {
    if (o instanceof InsEnabledState) {
      InsEnabledState other = (InsEnabledState) o;
      if (insEnabled == other.insEnabled) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ErrorLogger.hashBoolean(insEnabled);
  }

  @Override
  public final String toString() {
    // The name list comes from splitting one string on ';', which here gives a single name, so the
    // output is ezy[insEnabled=true] or ezy[insEnabled=false].
    Object[] values = {insEnabled};
    String[] names = "insEnabled".split(";");
    StringBuilder builder = new StringBuilder("ezy[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
