package unnamed;

import java.util.Set;

/**
 * A producer of insights for the types it reports as supported.
 */
public interface InsightGenerator {
    Set getSupportedInsightTypes();

    kwe generateInsights(InsightRequest insightRequest);
}
