/*
 * Immutable description of one recovery action to schedule: which action, its delay, the data
 * source and issue it came from, and two flags that skip action transforms or the screen-off
 * prerequisite. Instances come from ActionInfoBuilder. builder() here presets issueSource to
 * UNKNOWN_ISSUE and both flags to false, so callers supply only the action, delay and source.
 * Equality, hashing and toString cover the six final fields but not scheduleExactAlarm or
 * extraMessage.
 */
package unnamed;

final class ActionInfo {
    public final RecoveryAction actionName;
    public final long delayTimer;
    public final DataSource moduleSource;
    public final int issueSource;
    public final boolean ignoreActionTransforms;
    public final boolean ignoreScreenOffPrerequisite;
    /** Whether the action's alarm is exact; set by the builder, false unless asked for. */
    public boolean scheduleExactAlarm;
    /** Extra text carried with the action (the reason of a bugreport); set by the builder. */
    public String extraMessage;

    public ActionInfo() {
        throw null;
    }

    /**
     * The three presets set their init bits in the builder, so build() then needs only
     * setActionName, setModuleSource and setDelayTimer.
     */
    public static ActionInfoBuilder builder() {
        ActionInfoBuilder actionInfoBuilder = new ActionInfoBuilder();
        actionInfoBuilder.setIssueSource(IssueType.UNKNOWN_ISSUE.number);
        actionInfoBuilder.setIgnoreActionTransforms(false);
        actionInfoBuilder.setIgnoreScreenOffPrerequisite(false);
        return actionInfoBuilder;
    }

    /**
     * Two actions that differ only in scheduleExactAlarm or extraMessage compare equal.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ActionInfo) {
                ActionInfo actionInfo = (ActionInfo) obj;
                if (this.actionName.equals(actionInfo.actionName) && this.delayTimer == actionInfo.delayTimer && this.moduleSource.equals(actionInfo.moduleSource) && this.issueSource == actionInfo.issueSource && this.ignoreActionTransforms == actionInfo.ignoreActionTransforms && this.ignoreScreenOffPrerequisite == actionInfo.ignoreScreenOffPrerequisite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RecoveryAction actionType = this.actionName;
        int hashCode = actionType.hashCode();
        long j = this.delayTimer;
        int hashCode2 = this.moduleSource.hashCode();
        int i = this.issueSource;
        // Each field is mixed in as h = (h * 1000003) ^ field, with booleans as 1231 for true and
        // 1237 for false. The (int) cast keeps only the low 32 bits of delayTimer, so delays that
        // differ only above bit 31 hash alike.
        return ((((((((((hashCode ^ 1000003) * 1000003) ^ ((int) j)) * 1000003) ^ hashCode2) * 1000003) ^ i) * 1000003) ^ (true != this.ignoreActionTransforms ? 1237 : 1231)) * 1000003) ^ (true != this.ignoreScreenOffPrerequisite ? 1237 : 1231);
    }

    /**
     * Prints the six final fields in declaration order, using enum names for the action and the
     * source.
     */
    public final String toString() {
        return "actionName: " + this.actionName.name() + ", delayTimer: " + this.delayTimer + ", moduleSource: " + this.moduleSource.name() + ", issueSource: " + this.issueSource + ", ignoreActionTransforms: " + this.ignoreActionTransforms + ", ignoreScreenOffPrerequisite: " + this.ignoreScreenOffPrerequisite;
    }

    public ActionInfo(RecoveryAction actionType, long j, DataSource moduleSource, int i, boolean z, boolean z2) {
        this.actionName = actionType;
        this.delayTimer = j;
        this.moduleSource = moduleSource;
        this.issueSource = i;
        this.ignoreActionTransforms = z;
        this.ignoreScreenOffPrerequisite = z2;
    }
}
