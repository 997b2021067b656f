/*
 * Removes every entry tied to one stack id from fifteen separate lists, acting as a Consumer so it
 * can be applied to each id in a collection of ids. The lists are supplied once at construction
 * and kept by reference, so accept prunes the caller's lists in place. Repeated calls with
 * different ids keep shrinking the same lists. Which entries match is decided by the predicate
 * object paired with each list, which is built from the id and a fixed number.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class PerStackInfoPruner implements Consumer {
  /**
   * Each list is pruned by its own predicate in accept. Every list must allow removal, because it
   * is modified in place.
   */
  public final List stackInfosA;
  public final List stackInfosB;
  public final List stackInfosC;
  public final List stackInfosD;
  public final List stackInfosE;
  public final List stackInfosF;
  public final List stackInfosG;
  public final List stackInfosH;
  public final List stackInfosI;
  public final List stackInfosJ;
  public final List stackInfosK;
  public final List stackInfosL;
  public final List stackInfosM;
  public final List stackInfosN;
  public final List stackInfosO;

  public PerStackInfoPruner(List stackInfosA, List stackInfosB, List stackInfosC, List stackInfosD, List stackInfosE, List stackInfosF, List stackInfosG, List stackInfosH, List stackInfosI, List stackInfosJ, List stackInfosK, List stackInfosL, List stackInfosM, List stackInfosN, List stackInfosO) {
    this.stackInfosA = stackInfosA;
    this.stackInfosB = stackInfosB;
    this.stackInfosC = stackInfosC;
    this.stackInfosD = stackInfosD;
    this.stackInfosE = stackInfosE;
    this.stackInfosF = stackInfosF;
    this.stackInfosG = stackInfosG;
    this.stackInfosH = stackInfosH;
    this.stackInfosI = stackInfosI;
    this.stackInfosJ = stackInfosJ;
    this.stackInfosK = stackInfosK;
    this.stackInfosL = stackInfosL;
    this.stackInfosM = stackInfosM;
    this.stackInfosN = stackInfosN;
    this.stackInfosO = stackInfosO;
  }

  @Override
  public final void accept(Object id) {
    // The argument must be an Integer; any other type throws ClassCastException before logging or
    // pruning starts.
    Integer stackId = (Integer) id;
    ((LogRecord) ((LogRecord) PerfStatsMintBundleConverter.converterTag.atLevel()).atSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "removeEmptyPerStackInfo", 2276, "PerfStatsMintBundleConverter.java")).log("To remove empty per stack info: %s", stackId);
    // Lists are pruned one after another in this fixed order, so an exception from one removeIf
    // leaves the earlier lists already pruned and the later ones untouched. Three lists use
    // DispatchingPredicate and the other twelve use FieldPredicate, each with its own number.
    Collection$_EL.removeIf(this.stackInfosA, new DispatchingPredicate(stackId, 18));
    Collection$_EL.removeIf(this.stackInfosB, new FieldPredicate(stackId, 3));
    Collection$_EL.removeIf(this.stackInfosC, new FieldPredicate(stackId, 4));
    Collection$_EL.removeIf(this.stackInfosD, new FieldPredicate(stackId, 5));
    Collection$_EL.removeIf(this.stackInfosE, new FieldPredicate(stackId, 6));
    Collection$_EL.removeIf(this.stackInfosF, new FieldPredicate(stackId, 7));
    Collection$_EL.removeIf(this.stackInfosG, new FieldPredicate(stackId, 8));
    Collection$_EL.removeIf(this.stackInfosH, new FieldPredicate(stackId, 9));
    Collection$_EL.removeIf(this.stackInfosI, new FieldPredicate(stackId, 10));
    Collection$_EL.removeIf(this.stackInfosJ, new FieldPredicate(stackId, 11));
    Collection$_EL.removeIf(this.stackInfosK, new DispatchingPredicate(stackId, 19));
    Collection$_EL.removeIf(this.stackInfosL, new DispatchingPredicate(stackId, 20));
    Collection$_EL.removeIf(this.stackInfosM, new FieldPredicate(stackId, 1));
    Collection$_EL.removeIf(this.stackInfosN, new FieldPredicate(stackId, 0));
    Collection$_EL.removeIf(this.stackInfosO, new FieldPredicate(stackId, 2));
  }

  /**
   * Composes through the helper's default andThen: this pruning runs first, then the given
   * consumer receives the same id.
   */
  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
