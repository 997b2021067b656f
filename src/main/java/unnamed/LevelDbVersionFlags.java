/*
 * Loads flags like its parent FlagsLoader and also records the values of three known leveldb
 * version flags. Each collection replaces the map's contents, which FlagCommitHandler passes on to
 * PerfStatsEntry.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.HashMap;

/** A FlagsLoader for the leveldb version flags. */
public final class LevelDbVersionFlags extends FlagsLoader {
  /** Maps leveldb version flag name to its value. */
  public final HashMap versions;

  public LevelDbVersionFlags(PhenotypeClient client, String str, Context context) {
    super(client, str, context);
    versions = new HashMap();
  }

  @Override
  protected final boolean collectVersions(Configurations configurations) {
    HashMap map = versions;
    // The parent runs first and its result is returned unchanged. The map is then cleared, so
    // versions missing from the new configurations are dropped.
    boolean a = super.collectVersions(configurations);
    map.clear();
    for (Configuration configuration : configurations.d) {
      for (Flag flag : configuration.b) {
        String str = flag.a_2;
        // Names are matched by substring and stored under the fixed key, so the last matching flag
        // wins.
        if (str.contains("google_us_0_leveldb_version")) {
          map.put("google_us_0_leveldb_version", flag.c());
        } else if (str.contains("charter_us_0_leveldb_version")) {
          map.put("charter_us_0_leveldb_version", flag.c());
        } else if (str.contains("spectrum_us_0_leveldb_version")) {
          map.put("spectrum_us_0_leveldb_version", flag.c());
        }
      }
    }
    return a;
  }
}
