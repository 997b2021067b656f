/*
 * Reads what the logging paths write, through Robolectric's ShadowLog. ApkVersionPredicate logs a
 * missing package at ERROR with its exception, and an installed one at INFO. TelephonyManagers
 * writes its complaint only when the tag allows DEBUG. A logger held to one entry per site per
 * minute keeps only the first of three calls. StreamzRegistry counters and distributions keep one
 * value per combination of label values, and refuse a label value of the wrong type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    private static final String APK_TAG = "ApkMinimumVersionsCheck";

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void missingPackageIsLoggedAsErrorWithItsCauseSiteAndTag() {
        // The supplier gives the minimum version. An absent package makes the predicate return
        // false instead of throwing.
        assertFalse(new ApkVersionPredicate(context().getPackageManager()).test("com.example.absent", () -> 1L));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(APK_TAG);
        assertEquals(1, logs.size());
        ShadowLog.LogItem item = logs.get(0);
        assertEquals(Log.ERROR, item.type);
        // The message starts with the recorded call site, as method, file and line, and ends with
        // the bracketed log config. The site names ApkMinimumVersionsChecker.java even though the
        // caller here is ApkVersionPredicate.
        assertEquals("isApkVersionsSupported(ApkMinimumVersionsChecker.java:30) Package not found: "
                + "com.example.absent [nimbus_annotation_log_config=SCONE_SATELLITE_LOG_CONFIG]", item.msg);
        assertTrue(item.throwable instanceof PackageManager.NameNotFoundException);
    }

    @Test
    public void installedPackageIsLoggedAtInfoUnlessTheTagIsRaised() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.present";
        // A version of 1200 against a minimum of 1000 passes, and the INFO line shows both numbers
        // as 1200 [min=1000].
        info.setLongVersionCode(1200L);
        shadowOf(context().getPackageManager()).installPackage(info);
        ApkVersionPredicate predicate = new ApkVersionPredicate(context().getPackageManager());

        assertTrue(predicate.test("com.example.present", () -> 1000L));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(APK_TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains(" com.example.present: 1200 [min=1000] ["));

        // Once the tag's level is raised to WARN, the INFO line is no longer written. The
        // predicate still answers true, but the log count stays at 1.
        ShadowLog.setLoggable(APK_TAG, Log.WARN);
        assertTrue(predicate.test("com.example.present", () -> 1000L));
        assertEquals(1, ShadowLog.getLogsForTag(APK_TAG).size());
    }

    @Test
    public void configLevelWritesOnlyWhenTheTagAllowsDebug() {
        TelephonyManager telephony = context().getSystemService(TelephonyManager.class);
        // The parser refuses this operator string: the MCC reads as 0, and the complaint is
        // written only at DEBUG. It appears only after the tag is set loggable at DEBUG.
        shadowOf(telephony).setNetworkOperator("3x0260");

        assertEquals(0, TelephonyManagers.getNetworkOperatorMcc(telephony));
        assertTrue(ShadowLog.getLogsForTag("TelephonyManagers").isEmpty());

        ShadowLog.setLoggable("TelephonyManagers", Log.DEBUG);
        assertEquals(0, TelephonyManagers.getNetworkOperatorMcc(telephony));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TelephonyManagers");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("getNetworkOperatorMcc(TelephonyManagers.java:24) Unexpected MCCMNC: 3x0260", logs.get(0).msg);
    }

    @Test
    public void atMostEveryHoldsBackRepeatsAtTheSameSite() {
        // Three calls from one site within a minute give a single line. That line holds the first
        // formatted message, call 0, with the tag taken as RateLimited.
        kko logger = kko.m("com/example/RateLimited");
        for (int i = 0; i < 3; i++) {
            ((kkm) logger.f().g(1, java.util.concurrent.TimeUnit.MINUTES)
                    .j("com/example/RateLimited", "run", 7, "RateLimited.java")).v("call %d", i);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RateLimited");
        assertEquals(1, logs.size());
        assertEquals("run(RateLimited.java:7) call 0", logs.get(0).msg);
    }

    @Test
    public void countersAndDistributionsKeepValuesApartByLabels() {
        // The counter's two labels are a String and a Boolean. Each pair of values keeps its own
        // count, and a pair never used reads 0.
        StreamzRegistry registry = StreamzRegistry.getInstance();
        Counter2 counter = registry.createCounter("/test/count",
                new LabelDescriptor("app", String.class), new LabelDescriptor("success", Boolean.class));
        // After register, registry.get returns this same counter object.
        counter.register();
        counter.increment("a", true);
        counter.increment("a", true);
        counter.incrementBy(5, "a", false);

        assertSame(counter, registry.get("/test/count"));
        assertEquals(2, counter.get("a", true));
        assertEquals(5, counter.get("a", false));
        assertEquals(0, counter.get("b", true));

        // For label a, recording 3.0 and 4.5 gives a count of 2 and a sum of 7.5. The value
        // recorded under b stays apart.
        Distribution distribution = registry.newDistribution("/test/latency", new MetricLabel("app", String.class));
        distribution.record(3.0, "a");
        distribution.record(4.5, "a");
        distribution.record(1.0, "b");
        assertEquals(2, distribution.getCount("a"));
        assertEquals(7.5, distribution.getSum("a"), 0.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aLabelValueOfTheWrongTypeIsRefused() {
        // The label is declared Boolean, so passing the string yes is refused with
        // IllegalArgumentException.
        StreamzRegistry.getInstance().createCounter("/test/typed", new MetricField("success", Boolean.class))
                .increment("yes");
    }
}
