/*
 * Evaluates a ConditionNode against a FlagSource for one ExperimentContext. A node holds a single
 * flag id, an AND group or an OR group. matchesGroup and matchesAnyGroup recurse into each other,
 * so nested groups of any depth are walked depth-first, stopping at the first result that decides
 * the answer. A flag id of 0 is always read as flag 1.
 */
package unnamed;

public final class ExperimentEvaluator implements ExperimentCondition {
  private final FlagSource flagSource;
  private final ConditionNode condition;
  private final ExperimentContext context;

  public ExperimentEvaluator(
      FlagSource flagSource, ConditionNode condition, ExperimentContext context) {
    this.flagSource = flagSource;
    this.condition = condition;
    this.context = context;
  }

  /**
   * AND over the group: every flag id must look up true and every nested disjunction must match;
   * an empty group returns true.
   */
  private boolean matchesGroup(ConjunctionGroup group) {
    for (int j = 0; j < group.ids.size(); j++) {
      int flagId = ProtoEnums.toKnownValue(group.ids.getInt(j));
      if (flagId == 0) {
        flagId = 1;
      }
      boolean result = flagSource.lookup(flagId, context).getValue();
      if (!result) {
        return false;
      }
    }
    for (DisjunctionGroup g : group.groups) {
      if (!matchesAnyGroup(g)) {
        return false;
      }
    }
    return true;
  }

  /**
   * OR over the group: the first true flag or matching nested conjunction returns true; an empty
   * group returns false.
   */
  private boolean matchesAnyGroup(DisjunctionGroup group) {
    for (int j = 0; j < group.ids.size(); j++) {
      int flagId = ProtoEnums.toKnownValue(group.ids.getInt(j));
      if (flagId == 0) {
        flagId = 1;
      }
      boolean result = flagSource.lookup(flagId, context).getValue();
      if (result) {
        return true;
      }
    }
    for (ConjunctionGroup g : group.subGroups) {
      if (matchesGroup(g)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean evaluate() {
    switch (condition.conditionCase) {
      case 2:
        return matchesGroup((ConjunctionGroup) condition.value);
      case 3:
        return matchesAnyGroup((DisjunctionGroup) condition.value);
      // Case 1 holds a single flag id; any other case, such as 0, falls back to looking up flag 1.
      default: {
        int flagId = 1;
        if (condition.conditionCase == 1) {
          flagId = ProtoEnums.toKnownValue((Integer) condition.value);
          if (flagId == 0) {
            flagId = 1;
          }
        }
        return flagSource.lookup(flagId, context).getValue();
      }
    }
  }
}
