/*
 * Checks how typed flags read defaults and overrides from FlagStore: boolean, long, double, int
 * and parsed flags, a prefixed builder, and overrides restored from shared preferences. The
 * cleanup clears the overrides so no test sees values left by another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    @Test
    public void booleanFlagsReadTheirDefaultUntilAnOverrideArrives() {
        CqeFlagsImpl flags = new CqeFlagsImpl();
        assertTrue(flags.isCqeEnabled());
        assertFalse(flags.isCqeApnHelperEnabled());

        FlagStore.put("Cqe__is_cqe_enabled", false);
        // The string "1" is read as true by a boolean flag.
        FlagStore.put("Cqe__is_cqe_apn_helper_enabled", "1");
        assertFalse(flags.isCqeEnabled());
        assertTrue(flags.isCqeApnHelperEnabled());

        // Removing the override brings the default back.
        FlagStore.put("Cqe__is_cqe_enabled", null);
        assertTrue(flags.isCqeEnabled());
    }

    @Test
    public void longFlagParsesItsOverrideAndKeepsTheDefaultForOneThatIsNotANumber() {
        StatsdCheckinFlags flags = new StatsdCheckinFlags();
        assertEquals(0L, flags.getCheckinIntervalHours());
        // Surrounding spaces are trimmed before the number is parsed.
        FlagStore.put("Checkin__statsd_checkin_interval_hours", " 12 ");
        assertEquals(12L, flags.getCheckinIntervalHours());
        // An unparseable value falls back to the default 0 instead of throwing.
        FlagStore.put("Checkin__statsd_checkin_interval_hours", "twelve");
        assertEquals(0L, flags.getCheckinIntervalHours());
    }

    @Test
    public void prefixedTypedFlagsParseOverridesAsTheirType() {
        // Keys from this builder are read with the "Test__" prefix, so "ratio" looks up
        // "Test__ratio".
        ConfigBuilder builder = new FlagBuilder().withPrefix("Test__").build();
        ConfigKey ratio = builder.doubleFlag("ratio", 0.5);
        ConfigKey count = builder.intFlag("count", 7);
        ConfigKey words = builder.protoFlag("words", bytes -> new String(bytes, StandardCharsets.UTF_8), "");
        assertEquals(0.5, (Double) ratio.get(), 0);
        assertEquals(7, count.get());
        assertEquals("", words.get());

        // The ratio override arrives as the string "2.25" in a one-entry map and is parsed as a
        // double.
        FlagStore.replaceAll("Test__", Collections.singletonMap("Test__ratio", "2.25"));
        // A Long override that fits the int range is accepted, giving 3.
        FlagStore.put("Test__count", 3L);
        // A parsed flag's override is Base64 text; its decoded bytes go to the parser, here the
        // UTF-8 "a,b".
        FlagStore.put("Test__words", Base64.getEncoder().encodeToString("a,b".getBytes(StandardCharsets.UTF_8)));
        assertEquals(2.25, (Double) ratio.getValue(), 0);
        assertEquals(3, count.b());
        assertEquals("a,b", words.get());

        // An int flag does not take a value outside the int range.
        FlagStore.put("Test__count", "4294967296");
        // 4294967296 is 2^32, above Integer.MAX_VALUE (2147483647), so the default 7 is kept.
        assertEquals(7, count.get());
        // A parsed flag whose default is given as a value, here none, returns it when unset.
        assertNull(builder.createFlag("absent", null, bytes -> "parsed").get());
    }

    @Test
    public void overridesKeptInPreferencesComeBackInANewStore() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before initialize reads the
        // preferences.
        context.getSharedPreferences(FlagStore.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("Logging__scone_logging_enabled", false).commit();
        // The new store picks up the stored false, which the logging flag then returns.
        ConfigKey.initialize(context);
        assertFalse(new LoggingFlagsDefaults().isSconeLoggingEnabled());
    }
}
