/*
 * Checks how StateService maps a country code to a regulatory domain, and what onStartCommand
 * returns with the device-state flag off. updateRegulatoryDomain returns whether the stored domain
 * changed. The result also depends on Build.BOARD, set by reflection, and on the Mexico flag. The
 * service is built directly with new, so no lifecycle callbacks run before the calls, and flags
 * are cleared after each test.
 */
package com.google.android.apps.scone.coex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FlagStore;

/** The regulatory domain a country code gives, and the device-state switch on start. */
@RunWith(RobolectricTestRunner.class)
public class StateServiceRulesTest {
    private final StateService service = new StateService();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void countryCodeGivesItsRegulatoryDomainAndReportsOnlyChanges() {
        // With an unknown board, IN maps to US. Lower-case us gives US again, so no change is
        // reported, and jp and ca show that case does not matter.
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "unknown");
        assertTrue(service.updateRegulatoryDomain("IN"));
        assertEquals("US", service.regulatoryDomain);
        assertFalse(service.updateRegulatoryDomain("us"));
        assertTrue(service.updateRegulatoryDomain("GB"));
        assertEquals("EU", service.regulatoryDomain);
        assertTrue(service.updateRegulatoryDomain("jp"));
        assertEquals("JP", service.regulatoryDomain);
        assertTrue(service.updateRegulatoryDomain("ca"));
        assertEquals("CA", service.regulatoryDomain);
        // Unlisted or empty codes give no domain.
        assertTrue(service.updateRegulatoryDomain("br"));
        assertEquals("", service.regulatoryDomain);
        // null gives the empty domain, which br already left in place, hence false.
        assertFalse(service.updateRegulatoryDomain(null));
    }

    @Test
    public void canadaAndMexicoFollowTheBoard() {
        // On this board Canada maps to US instead of CA.
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "redfin");
        service.updateRegulatoryDomain("ca");
        assertEquals("US", service.regulatoryDomain);

        // Mexico counts only with its flag on.
        assertTrue(service.updateRegulatoryDomain("mx"));
        // Without the flag, mx gives no domain; the true above is only the change from US to
        // empty.
        assertEquals("", service.regulatoryDomain);
        FlagStore.put("Coex__add_mexico_regulatory_domain", true);
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "komodo");
        // With the flag on the board still decides: US on this board, MX on an unknown one.
        service.updateRegulatoryDomain("mx");
        assertEquals("US", service.regulatoryDomain);
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "unknown");
        service.updateRegulatoryDomain("mx");
        assertEquals("MX", service.regulatoryDomain);
    }

    @Test
    public void startIsNotStickyWithDeviceStateOff() {
        FlagStore.put("Coex__device_state", false);
        // START_NOT_STICKY tells the system not to recreate the service if its process is killed.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
    }
}
