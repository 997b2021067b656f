/*
 * Immutable description of one TS.43 flow request, holding the operation, both device addresses,
 * the retry count and the renewal marker; it is built through XfinityTs43DataBuilder and compared
 * by value.
 */
package unnamed;

public final class XfinityTs43Data {
  public final XfinityOperation operation;
  public final String ipv6Address;
  public final String ipv4Address;
  public final int retryCount;
  public final boolean isManageServiceRenewal;

  public XfinityTs43Data(XfinityOperation operation, String ipv6, String ipv4, int retry, boolean manage) {
    this.operation = operation;
    this.ipv6Address = ipv6;
    this.ipv4Address = ipv4;
    this.retryCount = retry;
    this.isManageServiceRenewal = manage;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof XfinityTs43Data) {
      XfinityTs43Data o = (XfinityTs43Data) other;
      // Calls equals on the object fields directly, relying on the builder never producing a null
      // operation or address.
      return operation.equals(o.operation) &&
             ipv6Address.equals(o.ipv6Address) &&
             ipv4Address.equals(o.ipv4Address) &&
             retryCount == o.retryCount &&
             isManageServiceRenewal == o.isManageServiceRenewal;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in the field's
    // hash; the boolean contributes 1231 or 1237.
    int h = 1;
    h *= 1000003;
    h ^= operation.hashCode();
    h *= 1000003;
    h ^= ipv6Address.hashCode();
    h *= 1000003;
    h ^= ipv4Address.hashCode();
    h *= 1000003;
    h ^= retryCount;
    h *= 1000003;
    h ^= isManageServiceRenewal ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "XfinityTS43Data{operation=" + operation + ", ipv6Address=" + ipv6Address +
           ", ipv4Address=" + ipv4Address + ", retryCount=" + retryCount +
           ", isManageServiceRenewal=" + isManageServiceRenewal + "}";
  }

  public XfinityTs43Data() {
    throw null;
  }
}
