/*
 * Tests the two address pickers in SatelliteUtils by filling LinkProperties step by step. Each
 * test first adds only entries that must be skipped and expects null, then adds one entry that
 * qualifies and expects its text form.
 */
package com.google.android.apps.scone.speedboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.RouteInfo;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SatelliteUtils;

/** The addresses the speed boost managers wait for before they check a Wi-Fi network. */
@RunWith(RobolectricTestRunner.class)
public class SpeedBoostAddressesTest {
  /**
   * Builds a default route: the gateway address is masked to prefix length 0 and used as the
   * gateway on wlan0.
   */
  private static RouteInfo route(String gateway) throws Exception {
    InetAddress address = InetAddress.getByName(gateway);
    return new RouteInfo(new IpPrefix(address, 0), address, "wlan0");
  }

  @Test
  public void theGatewayIsTheFirstIpv4OneThatIsNotTheAnyAddress() throws Exception {
    LinkProperties properties = new LinkProperties();
    properties.setInterfaceName("wlan0");
    properties.addRoute(route("fe80::1"));
    properties.addRoute(new RouteInfo(new IpPrefix("10.0.0.0/8"), InetAddress.getByName("0.0.0.0"), "wlan0"));
    assertNull(SatelliteUtils.findGatewayAddress(properties));

    properties.addRoute(route("192.168.1.1"));
    assertEquals("192.168.1.1", SatelliteUtils.findGatewayAddress(properties));
  }

  @Test
  public void theIpv6AddressSkipsUniqueAndLinkLocalOnes() {
    LinkProperties properties = new LinkProperties();
    properties.addLinkAddress(new LinkAddress("192.168.1.20/24"));
    properties.addLinkAddress(new LinkAddress("fd00::20/64"));
    properties.addLinkAddress(new LinkAddress("fe80::20/64"));
    assertNull(SatelliteUtils.findIpv6Address(properties));

    properties.addLinkAddress(new LinkAddress("2001:db8::20/64"));
    // The expected text is the uncompressed form, with every zero group written as 0, not the
    // short form 2001:db8::20.
    assertEquals("2001:db8:0:0:0:0:0:20", SatelliteUtils.findIpv6Address(properties));
  }
}
