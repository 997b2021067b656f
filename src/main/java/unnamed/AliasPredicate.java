package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Matches by alias what the MINT readers look up by alias: kind 11 and 12 a MintField of a
 * StatsNode or a MeasurementReport (findFieldByAlias), kind 14 a MeasurementReport of a
 * TraceFlushRequest (findTracesByAlias).
 */
public final class AliasPredicate implements Predicate {
  private final Object alias;
  private final int kind;

  public AliasPredicate(Object alias, int kind) {
    this.alias = alias;
    this.kind = kind;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.kind) {
      case 14:
        return ((MeasurementReport) obj).alias.equals(this.alias);
      default:
        // A field without an alias matches no alias.
        Optional fieldAlias = ((MintField) obj).alias;
        return fieldAlias.isPresent() && fieldAlias.get().equals(this.alias);
    }
  }
}
