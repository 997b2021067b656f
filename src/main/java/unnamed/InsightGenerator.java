/*
 * Contract for insight generators: the types they advertise, plus asynchronous generation for each
 * query.
 */
package unnamed;

import java.util.Set;
import com.google.common.util.concurrent.ListenableFuture;

public interface InsightGenerator {
    Set getSupportedInsightTypes();

    ListenableFuture generateInsights(InsightQuery insightQuery);
}
