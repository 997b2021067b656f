/*
 * Provides an IntPredicate that is true only for values equal to expectedEvent. The kind field
 * records a creation site but never changes a result: and, or and negate delegate to the same
 * default helpers in every branch, and test compares the same way in every branch.
 */
package unnamed;

import java.time.Duration;
import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

/** Matches values equal to {@link #expectedEvent}. */
public final class ImsEventMatcher implements IntPredicate {
  // Selects the call site this matcher was created for.
  private final int kind;
  // The expected IMS event type.
  public final int expectedEvent;

  public ImsEventMatcher(int expectedEvent, int kind) {
    this.kind = kind;
    this.expectedEvent = expectedEvent;
  }

  /**
   * Every branch makes the identical call, so the combined predicate does not depend on kind.
   */
  public final IntPredicate and(IntPredicate predicate) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        return IntPredicate$_CC.$default$and(this, predicate);
      }
      return IntPredicate$_CC.$default$and(this, predicate);
    }
    return IntPredicate$_CC.$default$and(this, predicate);
  }

  public final IntPredicate negate() {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        return IntPredicate$_CC.$default$negate(this);
      }
      return IntPredicate$_CC.$default$negate(this);
    }
    return IntPredicate$_CC.$default$negate(this);
  }

  public final IntPredicate or(IntPredicate predicate) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        return IntPredicate$_CC.$default$or(this, predicate);
      }
      return IntPredicate$_CC.$default$or(this, predicate);
    }
    return IntPredicate$_CC.$default$or(this, predicate);
  }

  /**
   * With expectedEvent 3, test(3) returns true and test(2) returns false, whatever kind holds.
   */
  @Override
  public final boolean test(int event) {
    int kind = this.kind;
    // Each branch reads a static field of the creating class; the value is unused.
    if (kind != 0) {
      if (kind != 1) {
        // Duration is not a compile-time constant, so this read needs VoImsOptInHandler to be
        // initialized before the comparison runs.
        Duration observeDuration = VoImsOptInHandler.ADVANCED_CALLING_WINDOW;
        return event == expectedEvent;
      }
      int mode = IssueLogCollector.DEFAULT_STATE;
      return event == expectedEvent;
    }
    Duration observeDuration = VoImsOptInHandler.ADVANCED_CALLING_WINDOW;
    return event == expectedEvent;
  }
}
