/*
 * Delivers phenotype configuration snapshots through PhenotypeConfigProvider and commits them with
 * LevelDbVersionConfig, then reads a flag facade and the committer's leveldb version map.
 * snapshot() wraps its flags in one configuration under a token, and the boolean marks a delta.
 * Both snapshots here pass false, so each one replaces the whole flag set. After each test the
 * flag store and the provider are reset, so committed tokens and flags do not carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeCommitTest {
    private static final String PACKAGE = "com.google.android.apps.scone";

    @After
    public void reset() {
        FlagStore.clear();
        PhenotypeConfigProvider.reset();
    }

    private static Configurations snapshot(String token, boolean delta, Flag... flags) {
        Configuration configuration = new Configuration(0, flags, new String[0]);
        return new Configurations(token, "", new Configuration[] {configuration}, delta, new byte[0], 0L);
    }

    private static Flag booleanFlag(String name, boolean value) {
        return new Flag(name, 0L, value, 0.0, null, null, Flag.TYPE_BOOLEAN, 0, 0);
    }

    @Test
    public void aCommittedSnapshotChangesWhatTheFacadesReadAndAFullOneDropsOldOverrides() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any commit the facade reads its default, false.
        assertFalse(CoexFlagsHolder.isSscConfigEnabled());
        PhenotypeConfigProvider.deliver(PACKAGE, snapshot("t1", false,
                booleanFlag("Coex__ssc_config_enabled", true),
                new Flag("x_google_us_0_leveldb_version", 0L, false, 0.0, "7", null, Flag.TYPE_STRING, 0, 0)));

        LevelDbVersionConfig committer = new LevelDbVersionConfig(new PhenotypeClient(context), PACKAGE, context);
        AtomicReference<Boolean> result = new AtomicReference<>();
        // Runnable::run executes the work inline, so result is already set when the asserts run.
        committer.execute(Runnable::run, result::set, 3, 0L);

        assertEquals(Boolean.TRUE, result.get());
        // The provider records t1 as the committed token.
        assertEquals("t1", PhenotypeConfigProvider.committedToken(PACKAGE));
        assertTrue(CoexFlagsHolder.isSscConfigEnabled());
        assertEquals("7", committer.leveldbVersions.get("google_us_0_leveldb_version"));

        // A later full snapshot without the flag brings its default back; its version is gone.
        PhenotypeConfigProvider.deliver(PACKAGE, snapshot("t2", false, booleanFlag("Coex__device_state", false)));
        // commit() runs the same commit synchronously and returns true.
        assertTrue(committer.commit());
        assertFalse(CoexFlagsHolder.isSscConfigEnabled());
        // The version flag is absent from t2, so the map ends up empty.
        assertTrue(committer.leveldbVersions.isEmpty());
    }
}
