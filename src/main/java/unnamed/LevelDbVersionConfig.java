/*
 * Extends the Phenotype flag committer so that each processed configuration batch also records up
 * to three LevelDB version flags by fixed key. They go into leveldbVersions, which
 * PhenotypeCommitHandler later hands on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.HashMap;

public final class LevelDbVersionConfig extends PhenotypeFlagCommitterBase {
  public final HashMap leveldbVersions = new HashMap();
  
  public LevelDbVersionConfig(PhenotypeConfigProvider configProvider, String phenotypePrefix, Context context) {
    super(configProvider, phenotypePrefix, context);
  }

  @Override
  protected final boolean processConfigurations(Configurations configurations) {
      HashMap leveldbVersions = this.leveldbVersions;
      // The parent runs first and its result is returned unchanged. The map is then cleared, so
      // keys from an earlier batch never survive.
      boolean result = super.processConfigurations(configurations);
      leveldbVersions.clear();
      Configuration[] configurationArray = configurations.d;
      int length = configurationArray.length;
      for (int i = 0; i < length; i++) {
        for (Flag flag : configurationArray[i].b) {
          String name = flag.a_2;
          // Matching is by substring, so a name such as "x:google_us_0_leveldb_version" maps to
          // the bare key. A later flag with the same key overwrites an earlier one.
          if (name.contains("google_us_0_leveldb_version")) {
            leveldbVersions.put("google_us_0_leveldb_version", flag.c());
            continue; 
          }
          else if (name.contains("charter_us_0_leveldb_version")) {
            leveldbVersions.put("charter_us_0_leveldb_version", flag.c());
            continue; 
          }
          else if (name.contains("spectrum_us_0_leveldb_version")) {
            leveldbVersions.put("spectrum_us_0_leveldb_version", flag.c());
          }
        }
      }
      
      return result;
  }
}
