/*
 * Returns the first IPv4 address among a link's addresses, as text, and logs the outcome. Null is
 * returned for null link properties and for links that have no IPv4 address.
 */
package unnamed;

import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Iterator;

public final class IPv4Finder {

  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/speedboost/xfinity/IPv4Finder");

  public static String findDevicesIPv4(LinkProperties linkProperties) {
    if (linkProperties == null) {
      ((kkm) ((kkm) logger.f())
          .j(
              "com/google/android/apps/scone/speedboost/xfinity/IPv4Finder",
              "findDevicesIPv4",
              27,
              "IPv4Finder.java"))
          .s("LinkProperties is null.");
      return null;
    }
    Iterator it = linkProperties.getLinkAddresses().iterator();
    while (it.hasNext()) {
      InetAddress address = ((LinkAddress) it.next()).getAddress();
      // IPv6 addresses are skipped; when a link has several IPv4 addresses, the iteration order of
      // getLinkAddresses decides which one is returned.
      if (address instanceof Inet4Address) {
        ((kkm) ((kkm) logger.f())
            .j(
                "com/google/android/apps/scone/speedboost/xfinity/IPv4Finder",
                "findDevicesIPv4",
                36,
                "IPv4Finder.java"))
            .v(
                "IPv4 address identified: %s",
                address.getHostAddress());
        return address.getHostAddress();
      }
    }
    ((kkm) ((kkm) logger.f())
        .j(
            "com/google/android/apps/scone/speedboost/xfinity/IPv4Finder",
            "findDevicesIPv4",
            40,
            "IPv4Finder.java"))
        .s("Could not find iPv4 address for device.");
    return null;
  }
}
