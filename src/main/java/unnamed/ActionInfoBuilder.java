/*
 * Collects the fields of an ActionInfo, and build() checks that every required one was set. The
 * primitive fields record being set in initBits (1 delayTimer, 2 issueSource, 4
 * ignoreActionTransforms, 8 ignoreScreenOffPrerequisite), while the two object fields count as set
 * when non-null. build() succeeds only when initBits is 15 and both objects are present.
 * scheduleExactAlarm and extraMessage are optional and are copied onto the built object after
 * construction.
 */
package unnamed;

public final class ActionInfoBuilder {
    private RecoveryAction actionName;
    private long delayTimer;
    private DataSource moduleSource;
    private int issueSource;
    private boolean ignoreActionTransforms;
    private boolean ignoreScreenOffPrerequisite;
    /**
     * Bit mask of the primitives set so far, needed because a primitive's zero or false default
     * can't tell set from unset.
     */
    private byte initBits;
    private boolean scheduleExactAlarm;
    /** Copied into each action this builder builds; stays until overwritten. */
    public String extraMessage;

    public final ActionInfo build() {
        RecoveryAction actionName;
        DataSource moduleSource;
        // Example: ActionInfo.builder() leaves initBits at 14. Adding setActionName and
        // setModuleSource but not setDelayTimer keeps it at 14, so this test fails and the
        // exception lists " delayTimer".
        if (this.initBits == 15 && (actionName = this.actionName) != null && (moduleSource = this.moduleSource) != null) {
            ActionInfo actionInfo = new ActionInfo(actionName, this.delayTimer, moduleSource, this.issueSource, this.ignoreActionTransforms, this.ignoreScreenOffPrerequisite);
            actionInfo.scheduleExactAlarm = this.scheduleExactAlarm;
            actionInfo.extraMessage = this.extraMessage;
            ObjectsUtil.checkArgument(true, "Invalid delayTimer");
            return actionInfo;
        }
        // Names every missing property in field order, so one exception reports all the gaps at
        // once.
        StringBuilder sb = new StringBuilder();
        if (this.actionName == null) {
            sb.append(" actionName");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" delayTimer");
        }
        if (this.moduleSource == null) {
            sb.append(" moduleSource");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" issueSource");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" ignoreActionTransforms");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" ignoreScreenOffPrerequisite");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Null is refused here at once, so a null actionName never reaches build().
     */
    public final ActionInfoBuilder setActionName(RecoveryAction actionType) {
        if (actionType != null) {
            this.actionName = actionType;
            return this;
        }
        throw new NullPointerException("Null actionName");
    }

    /**
     * Any long is taken, zero and negatives included; only the bit marks it as set.
     */
    public final ActionInfoBuilder setDelayTimer(long j) {
        this.delayTimer = j;
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }

    public final ActionInfoBuilder setIgnoreActionTransforms(boolean z) {
        this.ignoreActionTransforms = z;
        this.initBits = (byte) (this.initBits | 4);
        return this;
    }

    public final ActionInfoBuilder setIgnoreScreenOffPrerequisite(boolean z) {
        this.ignoreScreenOffPrerequisite = z;
        this.initBits = (byte) (this.initBits | 8);
        return this;
    }

    /**
     * Sets no init bit, so leaving it out never makes build() fail.
     */
    public final ActionInfoBuilder setScheduleExactAlarm(boolean z) {
        this.scheduleExactAlarm = z;
        return this;
    }

    public final ActionInfoBuilder setIssueSource(int i) {
        this.issueSource = i;
        this.initBits = (byte) (this.initBits | 2);
        return this;
    }

    public final ActionInfoBuilder setModuleSource(DataSource moduleSource) {
        if (moduleSource != null) {
            this.moduleSource = moduleSource;
            return this;
        }
        throw new NullPointerException("Null moduleSource");
    }
}
