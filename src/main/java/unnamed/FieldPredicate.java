package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that matches a per-stack record whose stack id equals the target. kind picks the
 * record type, and with it the field that holds the stack id: the same field that StackIdCollector
 * collects for that record type, so that PerStackInfoPruner removes exactly the records of each
 * collected stack.
 */
public final class FieldPredicate implements Predicate {
  // Selects the record type; 0 to 11 each have a case, any other value takes the default branch.
  private final int kind;
  // The stack id to match. Unboxing a null target throws NullPointerException on test().
  public final Object target;

  public FieldPredicate(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  public final Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }

  @Override
  public final boolean test(Object obj) {
    int stackId = ((Integer) this.target).intValue();
    switch (this.kind) {
      case 0:
        return ((RachStats) obj).id == stackId;
      case 1:
        return ((ShortRecord) obj).fieldC == stackId;
      case 2:
        return ((CellConfigProto) obj).id == stackId;
      case 3:
        return ((EventProto) obj).id == stackId;
      case 4:
        return ((ScaledCountProto) obj).id == stackId;
      case 5:
        return ((DlStats) obj).stackId_ == stackId;
      case 6:
        return ((BandDetail) obj).stackId_ == stackId;
      case 7:
        return ((CoverageStats) obj).stackId_ == stackId;
      case 8:
        return ((SignalStats) obj).stackId == stackId;
      case 9:
        return ((ScaledSizeProto) obj).id == stackId;
      case 10:
        return ((MacStats) obj).id == stackId;
      default:
        return ((DataStallStats) obj).id == stackId;
    }
  }
}
