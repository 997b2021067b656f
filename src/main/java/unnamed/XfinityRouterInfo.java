/*
 * Immutable holder of the capable flag parsed from the router info JSON, compared and hashed by
 * that flag alone.
 */
package unnamed;

final class XfinityRouterInfo {
  public final boolean capable;

  public XfinityRouterInfo(boolean capable) {
    this.capable = capable;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof XfinityRouterInfo) {
      XfinityRouterInfo other = (XfinityRouterInfo) object;
      return capable == other.capable;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the Boolean.hashCode values, 1231 for true and 1237 for false, XORed with 1000003.
    return (true != capable ? 1237 : 1231) ^ 1000003;
  }

  @Override
  public final String toString() {
    return "XfinityRouterInfo{capable=" + capable + "}";
  }

  public XfinityRouterInfo() {
    throw null;
  }
}
