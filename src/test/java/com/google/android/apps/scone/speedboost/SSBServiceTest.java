/*
 * Robolectric tests of three SSBService effects. With the explicit-settings flag, a start enables
 * one injected settings activity and leaves the other at its default state. Create registers a
 * SpeedBoostWifiNetworkCallback with ConnectivityManager, and destroy removes it. With two feature
 * flags on, one subscription and stored boost values, a Wi-Fi network reported to that callback
 * leaves a pending renewal job carrying the network's IPv4 address. The callback is registered on
 * the service's handlerThread, so every test that needs it idles that looper first.
 */
package com.google.android.apps.scone.speedboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.telephony.SubscriptionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.SpeedBoostWifiNetworkCallback;

import unnamed.BuildInfo;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class SSBServiceTest {
    @After
    public void clearFlags() {
        // JUnit runs this after every test, whether it passed or failed, so flags put by one test
        // are cleared before the next one starts.
        FlagStore.clear();
    }

    @Test
    public void startEnablesTheInjectedSettingsExplicitlyWhenAsked() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("SpeedBoost__use_explicit_settings_state", true);
        // Only the explicit-settings flag is put, so the two component states below reflect that
        // flag alone.
        Robolectric.buildService(SSBService.class, new Intent()).create().startCommand(0, 1);

        PackageManager pm = app.getPackageManager();
        // PackageManager reports COMPONENT_ENABLED_STATE_DEFAULT for a component whose state was
        // never set, so the second check shows the service left that activity untouched.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(app, "com.google.android.apps.scone.speedboost.settings.InjectedSettingsActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(
                new ComponentName(app, "com.google.android.apps.scone.speedboost.settings.InjectedXfinitySettingsActivity")));
    }

    @Test
    public void serviceWatchesWifiNetworksUntilDestroyed() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Only create is driven here, so registering the callback must not depend on a start
        // command.
        ServiceController<SSBService> controller = Robolectric.buildService(SSBService.class, new Intent()).create();
        // The registration runs on the service's own handler thread.
        shadowOf(controller.get().handlerThread.getLooper()).idle();
        // Matching by type ignores any other callbacks ConnectivityManager may hold.
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().anyMatch(c -> c instanceof SpeedBoostWifiNetworkCallback));

        // destroy runs onDestroy, after which no callback of that type may remain.
        controller.destroy();
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().noneMatch(c -> c instanceof SpeedBoostWifiNetworkCallback));
    }

    @Test
    public void wifiOfTheLastXfinityBoostWithAnXfinitySimSchedulesTheRenewal() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("SpeedBoost__xfinity_enabled", true);
        FlagStore.put("SpeedBoost__renewal_enabled", true);
        // One active subscription is set up, with id 1 and carrier id 2032.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierId(2032).buildSubscriptionInfo());
        // The stored boosted address 2001:db8:1:2::5 and the Wi-Fi address 2001:db8:1:2::20/64
        // added below share the 2001:db8:1:2::/64 prefix. The expiry is now plus 3,600,000 ms, one
        // hour ahead. commit writes synchronously, so both values are stored before create.
        BuildInfo.getPreferences(app).edit().putString("speed_boosted_ipv6_address", "2001:db8:1:2::5")
                .putLong("speed_boost_expiration_time_ms", System.currentTimeMillis() + 3_600_000L).commit();
        ServiceController<SSBService> controller = Robolectric.buildService(SSBService.class, new Intent()).create();
        // Idling the handler thread's looper runs the registration, so the callback can be found
        // on the next line.
        shadowOf(controller.get().handlerThread.getLooper()).idle();
        ConnectivityManager.NetworkCallback callback = shadowOf(app.getSystemService(ConnectivityManager.class))
                .getNetworkCallbacks().stream().filter(c -> c instanceof SpeedBoostWifiNetworkCallback).findFirst().get();

        // One Network object, net id 7, is passed to both callback calls so they refer to the same
        // network.
        Network wifi = ShadowNetwork.newInstance(7);
        // The callback is called directly on the test thread, first onAvailable, then
        // onLinkPropertiesChanged.
        callback.onAvailable(wifi);
        LinkProperties properties = new LinkProperties();
        // The link gets one IPv4 and one IPv6 address. The extra checked below holds the IPv4 one
        // without its /24 prefix length, as 192.168.1.20.
        properties.addLinkAddress(new LinkAddress("192.168.1.20/24"));
        properties.addLinkAddress(new LinkAddress("2001:db8:1:2::20/64"));
        callback.onLinkPropertiesChanged(wifi, properties);

        // The job is looked up by its fixed id, and a null means no renewal was scheduled.
        JobInfo renewal = app.getSystemService(JobScheduler.class).getPendingJob(840080566);
        assertNotNull(renewal);
        assertEquals("192.168.1.20", renewal.getExtras().getString("ipv4_address"));
    }
}
