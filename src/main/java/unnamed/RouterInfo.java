/*
 * Immutable pair of the router's speed boost support flag and its WAN MAC; SpeedBoostManager
 * starts with an empty MAC and replaces it with the value read from the router.
 */
package unnamed;

/**
 * Contains info about the router needed for speed boost.
 */
public final class RouterInfo {
  public final boolean supportsSpeedBoost;
  public final String routerWanMac;

  public RouterInfo(boolean supportsSpeedBoost, String routerWanMac) {
    this.supportsSpeedBoost = supportsSpeedBoost;
    if (routerWanMac == null) {
      throw new NullPointerException("Null routerWanMac");
    }
    this.routerWanMac = routerWanMac;
  }

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouterInfo) {
      RouterInfo that = (RouterInfo) o;
      return (this.supportsSpeedBoost == that.supportsSpeedBoost)
          && (this.routerWanMac.equals(that.routerWanMac));
    }
    return false;
  }

  @java.lang.Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for true the running
    // value becomes 1000003 ^ 1231 = 1001100 before the next multiply.
    h$ ^= this.supportsSpeedBoost ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.routerWanMac.hashCode();
    return h$;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    return "RouterInfo{"
         + "supportsSpeedBoost=" + supportsSpeedBoost + ", "
         + "routerWanMac=" + routerWanMac
        + "}";
  }

}
