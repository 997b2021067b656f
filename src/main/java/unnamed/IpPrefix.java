/*
 * Value holder that pairs an address prefix string with its length in bits; equality, hashing and
 * the text form all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class IpPrefix extends ValueBase {
  public final int length;
  public final String prefix;

  public IpPrefix(String prefix, int prefixLength) {
    super(null);
    this.prefix = prefix;
    length = prefixLength;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IpPrefix)) {
      return false;
    }
    IpPrefix other = (IpPrefix) obj;
    // A null prefix is equal only to another null prefix of the same length.
    return length == other.length && Objects.equals(prefix, other.prefix);
  }

  @Override
  public final int hashCode() {
    // The hash is length * 31 plus the prefix hash, and a null prefix adds 0; for example, length
    // 16 with a null prefix hashes to 496.
    return length * 31 + Objects.hashCode(prefix);
  }

  @Override
  public final String toString() {
    // Values are matched to keys by position, giving text such as gzf[prefix=2601::, length=16].
    Object[] values = new Object[] { prefix, length };
    String keys = "prefix;length";
    String[] keyArray = keys.split(";");
    StringBuilder sb = new StringBuilder("gzf[");
    for (int i = 0; i < keyArray.length; i++) {
      sb.append(keyArray[i]);
      sb.append("=");
      sb.append(values[i]);
      if (i != keyArray.length - 1) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
