/*
 * Collects the fields for an XfinityTs43Data and validates them in build. Object fields are
 * checked for null in each setter and again in build. The two primitives are tracked by bits in
 * initBits, bit 1 for retryCount and bit 2 for the renewal marker, because a primitive has no null
 * to test.
 */
package unnamed;

public final class XfinityTs43DataBuilder {
  public Object operation;
  public String ipv6Address;
  public String ipv4Address;
  public int retryCount;
  public boolean isManageServiceRenewal;
  public byte initBits;

  /**
   * Copying an existing value marks both primitives as set, so build succeeds without calling
   * their setters again.
   */
  public XfinityTs43DataBuilder(XfinityTs43Data data) {
    operation = data.operation;
    ipv6Address = data.ipv6Address;
    ipv4Address = data.ipv4Address;
    retryCount = data.retryCount;
    isManageServiceRenewal = data.isManageServiceRenewal;
    initBits = (byte) 3;
  }

  public XfinityTs43DataBuilder() {
  }

  public final XfinityTs43Data build() {
    // All four conditions must hold; operation is kept as an Object and cast back to
    // XfinityOperation here.
    if (initBits == 3 && operation != null && ipv6Address != null && ipv4Address != null) {
      Object operationRaw = operation;
      String ipv6 = ipv6Address;
      String ipv4 = ipv4Address;
      int retry = retryCount;
      boolean manage = isManageServiceRenewal;
      XfinityOperation operation = (XfinityOperation) operationRaw;
      return new XfinityTs43Data(operation, ipv6, ipv4, retry, manage);
    }
    // Lists every missing property; for example, a builder with only the operation and retryCount
    // set fails with "Missing required properties: ipv6Address ipv4Address
    // isManageServiceRenewal".
    StringBuilder sb = new StringBuilder();
    if (operation == null) {
      sb.append(" operation");
    }
    if (ipv6Address == null) {
      sb.append(" ipv6Address");
    }
    if (ipv4Address == null) {
      sb.append(" ipv4Address");
    }
    if ((initBits & 1) == 0) {
      sb.append(" retryCount");
    }
    if ((initBits & 2) == 0) {
      sb.append(" isManageServiceRenewal");
    }
    String missingProperties = sb.toString();
    throw new IllegalStateException("Missing required properties:" + missingProperties);
  }

  public final void setIpv4Address(String address) {
    if (address == null) {
      throw new NullPointerException("Null ipv4Address");
    }
    ipv4Address = address;
  }

  public final void setIpv6Address(String address) {
    if (address == null) {
      throw new NullPointerException("Null ipv6Address");
    }
    ipv6Address = address;
  }

  public final void setManageServiceRenewal(boolean value) {
    isManageServiceRenewal = value;
    initBits = (byte) (initBits | 2);
  }

  public final void setOperation(XfinityOperation op) {
    if (op == null) {
      throw new NullPointerException("Null operation");
    }
    operation = op;
  }

  public final void setRetryCount(int count) {
    retryCount = count;
    initBits = (byte) (initBits | 1);
  }

  public final void setEapAkaRealm(String realm) {
    if (realm == null) {
      throw new NullPointerException("Null eapAkaRealm");
    }
    ipv4Address = realm;
  }

  public final void setServerUrl(String serverUrl) {
    if (serverUrl == null) {
      throw new NullPointerException("Null serverUrl");
    }
    ipv6Address = serverUrl;
  }

  /**
   * Sets the same field and bit as setManageServiceRenewal.
   */
  public final void setRenewalFlag(boolean value) {
    isManageServiceRenewal = value;
    initBits = (byte) (initBits | 2);
  }
}
