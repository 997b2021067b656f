/*
 * Immutable value pairing a crash count with a restart count, compared field by field so two keys
 * with the same counts act as one map or set entry.
 */
package unnamed;

import java.util.StringJoiner;

/** Pair of crash and restart counts. */
public final class CrashRestartKey extends ValueBase {
  public final int crashCount;

  public final int restartCount;

  public CrashRestartKey(int crashCount, int restartCount) {
    super(null);
    this.crashCount = crashCount;
    this.restartCount = restartCount;
  }

  @Override
  public final boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(obj instanceof CrashRestartKey)) return false;
    CrashRestartKey other = (CrashRestartKey) obj;
    return crashCount == other.crashCount && restartCount == other.restartCount;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // Example: crashCount 2 and restartCount 3 give 31 * 2 + 3 = 65.
    result = 31 * result + crashCount;
    result = 31 * result + restartCount;
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {crashCount, restartCount};
    String[] names = "crashCount;restartCount".split(";");

    StringJoiner sb = new StringJoiner(", ");
    for (int i = 0; i < names.length; ++i) {
      sb.add(names[i] + "=" + values[i]);
    }
    // That pair prints as fsp[crashCount=2, restartCount=3].
    return "fsp[" + sb.toString() + "]";
  }
}
