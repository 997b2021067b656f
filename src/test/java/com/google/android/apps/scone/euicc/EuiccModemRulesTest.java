/*
 * Runs EuiccModemService through Robolectric for one modem intent at a time. It reads the outcome
 * from the modem preferences through ModemUtils and from the shadow alarm manager, where any retry
 * is scheduled. The attempt counts and the in-progress mark live in those preferences, so they are
 * cleared before every test, and flag overrides are cleared after. Retry delays are measured from
 * just before the run, with the run's own duration allowed as slack. A separate entry point,
 * startModemAction, decides from flags and developer settings whether to start the service and
 * whether to reset the counts.
 */
package com.google.android.apps.scone.euicc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.telecom.TelecomManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.FlagStore;
import unnamed.ModemUtils;

/** The MEP update's start, retry and stop rules in EuiccModemService. */
@RunWith(RobolectricTestRunner.class)
public class EuiccModemRulesTest {
    private static final String WRITE = "com.google.android.apps.scone.euicc.WRITE_MODEM_MEP";
    private static final String RESET = "com.google.android.apps.scone.euicc.ATTEMPT_MODEM_RESET";
    private static final String CHECK = "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearPreferences() {
        // commit writes synchronously, so the cleared state is in place before the service reads
        // it.
        ModemUtils.getPreferences(app).edit().clear().commit();
    }

    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    /**
     * create followed by startCommand mirrors a real start. The service posts its work to its own
     * handler, and that looper is idled so the work has finished when this returns.
     */
    private EuiccModemService run(Intent intent) {
        EuiccModemService service = Robolectric.buildService(EuiccModemService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf(service.handler.getLooper()).idle();
        return service;
    }

    /** Takes the next scheduled alarm off the list. */
    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    @Test
    public void aFailedWriteWaitsTwoSecondsDoubledPerEarlierAttempt() {
        // With three earlier attempts, 2 s doubled three times is 2000 × 8 = 16,000 ms, and the
        // count goes up to 4.
        ModemUtils.getPreferences(app).edit().putInt("modem_write_attempts", 3).commit();
        ModemUtils.setModemUpdateInProgress(app, true);

        long before = System.currentTimeMillis();
        run(new Intent(WRITE).putExtra("mep_flag_value", 1));
        long after = System.currentTimeMillis();

        // The delay is measured from before the run, so the trigger may be later than 16,000 ms by
        // at most the time the run took.
        long delay = nextAlarm().getTriggerAtMs() - before;
        assertTrue("delay " + delay, delay >= 16_000 && delay <= 16_000 + (after - before));
        assertEquals(4, ModemUtils.getModemWriteAttempts(app));
        assertTrue(ModemUtils.isModemUpdateInProgress(app));
    }

    @Test
    public void aFailedWriteAfterNineRetriesGivesUpAndEndsTheUpdate() {
        // Nine earlier attempts reach the limit: no alarm is set, the count returns to 0 and the
        // update ends.
        ModemUtils.getPreferences(app).edit().putInt("modem_write_attempts", 9).commit();
        ModemUtils.setModemUpdateInProgress(app, true);

        run(new Intent(WRITE).putExtra("mep_flag_value", 1));

        assertNull(nextAlarm());
        assertEquals(0, ModemUtils.getModemWriteAttempts(app));
        assertFalse(ModemUtils.isModemUpdateInProgress(app));
    }

    @Test
    public void aCheckWhoseLastSentValueMatchesTheFlagEndsWithoutTouchingTheModem() {
        ModemUtils.setLastMepValueSent(app, 2); // MEP_TRUE
        ModemUtils.setModemUpdateInProgress(app, true);

        // A last sent value of 2 is expected to match a flag value of 1. So no write and no alarm
        // follow, and the stored value stays 2.
        run(new Intent(CHECK).putExtra("mep_flag_value", 1));

        assertNull(nextAlarm());
        assertFalse(ModemUtils.isModemUpdateInProgress(app));
        assertEquals(2, ModemUtils.getLastMepValueSent(app));
    }

    @Test
    public void aStartWithoutTheFlagValueOrWithAnUnknownActionEndsTheUpdate() {
        ModemUtils.setModemUpdateInProgress(app, true);
        // Without a mep_flag_value extra, the update ends.
        run(new Intent(WRITE));
        assertFalse(ModemUtils.isModemUpdateInProgress(app));

        ModemUtils.setModemUpdateInProgress(app, true);
        // Here the flag value is valid but the action is one the service does not handle, and the
        // update still ends with no alarm.
        run(new Intent("other").putExtra("mep_flag_value", 1));
        assertFalse(ModemUtils.isModemUpdateInProgress(app));
        assertNull(nextAlarm());
    }

    @Test
    public void anUndefinedMepStateStartsNothingUnlessDeveloperSettingsEnableIt() {
        ModemUtils.setModemUpdateInProgress(app, true);
        // Euicc__mep_state is not overridden here, which the test treats as undefined. No service
        // starts, and the in-progress mark is cleared.
        EuiccModemService.startModemAction(app, WRITE);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(ModemUtils.isModemUpdateInProgress(app));

        // With development settings on and the developer flag at 1, the service starts with value
        // 1 and an extra marking that developer settings enabled it.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        FlagStore.put("Euicc__mep_developer_settings_flag", 1L);
        EuiccModemService.startModemAction(app, WRITE);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(1, started.getIntExtra("mep_flag_value", -1));
        assertTrue(started.getBooleanExtra("enabled_via_developer_settings", false));
    }

    @Test
    public void aStartDuringAnUpdateKeepsTheAttemptCountsAndAFreshOneClearsThem() {
        // With Euicc__mep_state set, the start goes ahead, so only the in-progress mark decides
        // what happens to the counts.
        FlagStore.put("Euicc__mep_state", 0L);
        ModemUtils.getPreferences(app).edit().putInt("modem_write_attempts", 5)
                .putInt("modem_reset_attempts", 2).commit();
        ModemUtils.setModemUpdateInProgress(app, true);

        // While an update is in progress, a start keeps both counts. With none in progress, a
        // start clears both counts to 0 and marks a new update as in progress.
        EuiccModemService.startModemAction(app, WRITE);
        assertEquals(5, ModemUtils.getModemWriteAttempts(app));
        assertEquals(2, ModemUtils.getModemResetAttempts(app));

        ModemUtils.setModemUpdateInProgress(app, false);
        EuiccModemService.startModemAction(app, WRITE);
        assertEquals(0, ModemUtils.getModemWriteAttempts(app));
        assertEquals(0, ModemUtils.getModemResetAttempts(app));
        assertTrue(ModemUtils.isModemUpdateInProgress(app));
    }

    @Test
    public void aResetInTheSetupWizardWaitsForProvisioningWithoutARetryOrACount() {
        // DEVICE_PROVISIONED 0 is the setup-wizard case. The reset then waits with no alarm and no
        // count, and the update stays open.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
        ModemUtils.setModemUpdateInProgress(app, true);

        run(new Intent(RESET).putExtra("mep_flag_value", 1));

        assertNull(nextAlarm());
        assertEquals(0, ModemUtils.getModemResetAttempts(app));
        assertTrue(ModemUtils.isModemUpdateInProgress(app));
    }

    @Test
    public void aResetDuringACallRetriesAfterTenSecondsDoubledAndGivesUpAfterEight() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        // When the device is provisioned and in a call, the reset is put off. Two earlier attempts
        // give 10,000 × 2² = 40,000 ms, and the count goes up to 3.
        shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(true);
        ModemUtils.getPreferences(app).edit().putInt("modem_reset_attempts", 2).commit();
        ModemUtils.setModemUpdateInProgress(app, true);

        long before = System.currentTimeMillis();
        run(new Intent(RESET).putExtra("mep_flag_value", 1));
        long after = System.currentTimeMillis();
        long delay = nextAlarm().getTriggerAtMs() - before;
        assertTrue("delay " + delay, delay >= 40_000 && delay <= 40_000 + (after - before));
        assertEquals(3, ModemUtils.getModemResetAttempts(app));

        // Eight earlier attempts reach the reset limit: no alarm is set, the count returns to 0
        // and the update ends.
        ModemUtils.getPreferences(app).edit().putInt("modem_reset_attempts", 8).commit();
        run(new Intent(RESET).putExtra("mep_flag_value", 1));
        assertNull(nextAlarm());
        assertEquals(0, ModemUtils.getModemResetAttempts(app));
        assertFalse(ModemUtils.isModemUpdateInProgress(app));
    }
}
