/*
 * Checks the rules the diagnostic service's feature checker applies when asked whether a feature
 * is available for a subscription. setUp takes the checker from a freshly created service and
 * gives subscription 3 a baseline in which every check passes. Each test then changes one input,
 * such as a flag, roaming, the subscription id, a country or the default dialer. It reads back the
 * enabled flag, the reason number in level, or the error code of a thrown exception.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.ServiceSpecificException;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.DiagnosticFeatureChecker;
import unnamed.FlagStore;
import unnamed.ProgressCounts;
import unnamed.ToggleStatus;

/**
 * Whether the diagnostic service offers a feature: the per-feature flags, roaming, and for the
 * call test the subscription, the allowed countries (default: us) and the default dialer. An
 * unavailable answer carries its reason as the enum number (not enabled 1, country 2, dialer 3).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticFeatureRulesTest {
    private static final int CALL_TEST = 1;
    private static final int MOBILE_DATA_TEST = 2;
    private static final int SUB = 3;
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    private DiagnosticFeatureChecker checker;

    @Before
    public void setUp() {
        checker = Robolectric.buildService(DiagnosticService.class).create().get().getFeatureChecker();
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SUB, telephony);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAvailableSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SUB).buildSubscriptionInfo());
        shadowOf(telephony).setSimCountryIso("us");
        // The network country starts empty; with the SIM country us and the expected dialer, the
        // call test passes in the baseline.
        shadowOf(telephony).setNetworkCountryIso("");
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.google.android.dialer");
    }

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /**
     * Builds a request from the default instance and fills two of its fields with the feature
     * number and the subscription id before asking the checker.
     */
    private ToggleStatus check(int feature, int subId) {
        ProgressCounts request = (ProgressCounts) ProgressCounts.defaultInstance.a(4, null);
        request.secondCount = feature;
        request.thirdCount = subId;
        return checker.checkFeatureAvailability(request);
    }

    @Test
    public void featureFlagAndRoamingGateEveryFeatureOutsideTestMode() {
        assertTrue(check(MOBILE_DATA_TEST, SUB).enabled);
        FlagStore.put("ConnectivityDiagnostic__enable_mobile_data_test", false);
        ToggleStatus off = check(MOBILE_DATA_TEST, SUB);
        assertFalse(off.enabled);
        // Turning off only the mobile data flag yields reason 1, and the test-mode flag then
        // overrides it.
        assertEquals(1, off.level);
        FlagStore.put("ConnectivityDiagnostic__enable_test_mode", true);
        assertTrue(check(MOBILE_DATA_TEST, SUB).enabled);
        FlagStore.clear();

        shadowOf(telephony).setIsNetworkRoaming(true);
        // Roaming with the roaming flag at its default is reported with the same reason 1 as a
        // disabled feature.
        assertEquals(1, check(MOBILE_DATA_TEST, SUB).level);
        FlagStore.put("ConnectivityDiagnostic__enable_diagnostic_in_international_roaming", true);
        assertTrue(check(MOBILE_DATA_TEST, SUB).enabled);
        // The call test passes the gate but still fails its roaming country check.
        assertEquals(2, check(CALL_TEST, SUB).level);
    }

    @Test
    public void callTestNeedsAnAvailableSubscription() {
        // Both ids get a TelephonyManager mapping, so the ids differ from SUB only in
        // availability: -1 is invalid and SUB + 1 is not among the available subscriptions.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(-1, telephony);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SUB + 1, telephony);
        ServiceSpecificException invalid = assertThrows(ServiceSpecificException.class, () -> check(CALL_TEST, -1));
        // An invalid id is refused with service-specific error code 5 instead of an unavailable
        // status.
        assertEquals(5, invalid.errorCode);
        assertThrows(ServiceSpecificException.class, () -> check(CALL_TEST, SUB + 1));
    }

    @Test
    public void callTestNeedsAllowedCountriesBeforeTheGoogleDialer() {
        assertTrue(check(CALL_TEST, SUB).enabled);

        // The network country, once set, is compared case-insensitively: CA fails with reason 2,
        // while US passes like the default us.
        shadowOf(telephony).setNetworkCountryIso("CA");
        assertEquals(2, check(CALL_TEST, SUB).level);
        shadowOf(telephony).setNetworkCountryIso("US");
        assertTrue(check(CALL_TEST, SUB).enabled);
        shadowOf(telephony).setSimCountryIso("gb");
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.example.dialer");
        // With the SIM country gb, reason 2 is reported even though the dialer is also wrong, so
        // the country check comes before the dialer check.
        assertEquals(2, check(CALL_TEST, SUB).level);

        // An empty SIM country with network US passes the country check, which leaves the
        // non-default dialer to fail with reason 3.
        shadowOf(telephony).setSimCountryIso("");
        ToggleStatus dialer = check(CALL_TEST, SUB);
        assertFalse(dialer.enabled);
        assertEquals(3, dialer.level);
    }
}
