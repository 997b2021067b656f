/*
 * Holds the generator set, the executor and the settings used to route insight requests.
 * GeneratorFilter reads these settings and logs through this class's logger.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Set;

/** This class is responsible for routing insight requests to the appropriate generators. */
public final class InsightGeneratorRouter {

  public final Set generators;
  public final ListeningExecutorService executor;
  public final InsightConfigLoaderImpl settings;

  /**
   * Also used by GeneratorFilter to log the types it rejects.
   */
  public static final Logger6 logger =
      Logger6.getLogger(
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightGeneratorRouter");

  public InsightGeneratorRouter(
      Set generators, ListeningExecutorService executor, InsightConfigLoaderImpl settings) {
    this.generators = generators;
    this.executor = executor;
    this.settings = settings;
  }
}
