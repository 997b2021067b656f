/*
 * Immutable value holding a category's group number, task and subtask ids, collection period and
 * slicing flag, with equals, hashCode and toString based on those fields. Only collectionPeriod is
 * null-checked, and the no-argument constructor always throws.
 */
package unnamed;

import java.time.Duration;

/** The configuration for a category. */
public final class PerfStatsCategoryConfig {
  public final int groupNumber;

  public final int taskId;

  public final int subTaskId;

  /** The period between periodic collection of values for the category. */
  public final Duration collectionPeriod;

  public final boolean unlimitedEventSlicing;

  public PerfStatsCategoryConfig(
      int groupNumber,
      int taskId,
      int subTaskId,
      Duration collectionPeriod,
      boolean unlimitedEventSlicing) {
    this.groupNumber = groupNumber;
    this.taskId = taskId;
    this.subTaskId = subTaskId;
    // Rejecting null here is what lets equals, hashCode and toString dereference collectionPeriod
    // without checks.
    if (collectionPeriod == null) {
      throw new NullPointerException("Null collectionPeriod");
    }
    this.collectionPeriod = collectionPeriod;
    this.unlimitedEventSlicing = unlimitedEventSlicing;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof PerfStatsCategoryConfig) {
      PerfStatsCategoryConfig that = (PerfStatsCategoryConfig) object;
      // Durations compare by seconds and nanos, so Duration.ofSeconds(60) and
      // Duration.ofMinutes(1) count as equal.
      if (this.groupNumber == that.groupNumber
          && this.taskId == that.taskId
          && this.subTaskId == that.subTaskId
          && this.collectionPeriod.equals(that.collectionPeriod)
          && this.unlimitedEventSlicing == that.unlimitedEventSlicing) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field in declaration order by multiplying by 1000003 and XOR-ing, so configs that
    // are equal under equals hash alike; the boolean maps to 1231 or 1237, as Boolean.hashCode
    // does.
    int result = this.groupNumber ^ 1000003;
    result =
        (result * 1000003) ^
            this.taskId;
    result =
        (result * 1000003) ^
            this.subTaskId;
    result =
        (result * 1000003) ^
            this.collectionPeriod.hashCode();
    result = (result * 1000003) ^ (this.unlimitedEventSlicing ? 1231 : 1237);
    return result;
  }

  @Override
  public final String toString() {
    // A config built with group 2, ids -1 and Duration.ofSeconds(-1) prints its period as PT-1S.
    String collectionPeriodString = this.collectionPeriod.toString();
    return new StringBuilder("PerfStatsCategoryConfig{groupNumber=")
        .append(this.groupNumber)
        .append(", taskId=")
        .append(this.taskId)
        .append(", subTaskId=")
        .append(this.subTaskId)
        .append(", collectionPeriod=")
        .append(collectionPeriodString)
        .append(", unlimitedEventSlicing=")
        .append(this.unlimitedEventSlicing)
        .append("}")
        .toString();
  }

  public PerfStatsCategoryConfig() {
    // throw null raises NullPointerException, so this constructor can never produce an instance.
    throw null;
  }
}
