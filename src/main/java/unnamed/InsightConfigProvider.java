package unnamed;

import java.util.Optional;

/**
 * Gives the insight generators the configuration of each insight type that the flags enable;
 * InsightConfigLoaderImpl loads them.
 */
public interface InsightConfigProvider {
    Optional findConfig(InsightType insightType);

    boolean hasConfig(InsightType insightType);
}
