package unnamed;

import java.time.Duration;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holder for the config of a category and its listeners. */
public final class CategoryConfigHolder {
  /** The configuration for this category. */
  public PerfStatsCategoryConfig config;

  public final int taskId;

  public final int groupNumber;

  /**
   * Copy-on-write allows listeners to change while being iterated and rejects duplicates.
   */
  public final Set listeners = new CopyOnWriteArraySet();

  public CategoryConfigHolder() {
    long groupNumberFactor = FeatureFlags6.perfStatsGroupNumber();
    this.groupNumber = kox.L(groupNumberFactor);
    // Placeholder config with -1 ids and a -1 second period until a real one is set.
    PerfStatsCategoryConfig config = new PerfStatsCategoryConfig(
            groupNumber,
            -1,
            -1,
            Duration.ofSeconds(-1L),
            false);
    this.config = config;
    // The value a TEST_STOP broadcast resets the ids and period to (Perfstats__stop_test_default).
    this.taskId = kox.L(FeatureFlags6.INSTANCE.flags().getStopTestDefault());
  }
}
