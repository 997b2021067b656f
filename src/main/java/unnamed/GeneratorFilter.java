/*
 * Decides, for each insight type, whether a generator should run for a page request. test first
 * requires the router's settings to hold a config for the type. It then requires the type's
 * registered preferences to match at least one of the request's headers. Each rejection is logged
 * at fine level with the generator's simple class name. A request with no headers accepts every
 * configured type.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Filters enabled insight types for a specific generator based on routing criteria. */
public final class GeneratorFilter implements Predicate {
  /**
   * Only its settings are read, to check whether a type has a config.
   */
  public final InsightGeneratorRouter router;
  public final InsightGenerator generator;
  /**
   * Its headers act as filters, and an empty header list means no filtering.
   */
  public final InsightPage request;

  public GeneratorFilter(
      InsightGeneratorRouter insightGeneratorRouter,
      InsightGenerator insightGenerator,
      InsightPage insightPage) {
    this.router = insightGeneratorRouter;
    this.generator = insightGenerator;
    this.request = insightPage;
  }

  @Override
  public final boolean test(Object obj) {
    InsightConfigLoaderImpl insightConfigLoaderImpl = this.router.settings;
    InsightType insightType = (InsightType) obj;
    boolean hasConfig = insightConfigLoaderImpl.hasConfig(insightType);
    InsightGenerator insightGenerator = this.generator;
    if (!hasConfig) {
      ((LogRecord)
              ((LogRecord) InsightGeneratorRouter.logger.fine())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightGeneratorRouter",
                      "shouldRunGenerator",
                      102,
                      "InsightGeneratorRouter.java"))
          .logFormatted(
              "Insight type %s is disabled for generator %s",
              insightType, insightGenerator.getClass().getSimpleName());
      // A type without a config is rejected before the registry lookup, so it is never looked up.
      return false;
    }
    InsightPage insightPage = this.request;
    // The preferences come from the type's registry entry, not from the settings.
    InsightPreferences targetTypeConfig = InsightRegistry.lookup(insightType).preferences;
    // If headers is empty, the type passes at once. Otherwise it passes when the predicate bound
    // to the preferences accepts any single header, and the stream stops at the first match.
    boolean matchesFilters =
        insightPage.headers.isEmpty()
            || Collection$_EL.stream(insightPage.headers)
                .anyMatch(new PredicateHolder(targetTypeConfig, 10));
    // A mismatch is only logged here, and the same false value is returned below.
    if (!matchesFilters) {
      ((LogRecord)
              ((LogRecord) InsightGeneratorRouter.logger.fine())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightGeneratorRouter",
                      "shouldRunGenerator",
                      112,
                      "InsightGeneratorRouter.java"))
          .logFormatted(
              "Insight type %s for generator %s does not match request filters",
              insightType, insightGenerator.getClass().getSimpleName());
    }
    return matchesFilters;
  }

  /**
   * Builds the combined predicate the same way Predicate's default methods do, with this test
   * evaluated first.
   */
  public final Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }
}
