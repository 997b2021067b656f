package unnamed;

import java.util.Optional;
import java.util.function.BooleanSupplier;

/**
 * One anomaly type a bug report can be filed for, as AnomalyCatalog registers it: its title (a
 * format template where it has "%s"), the check that enables it, the state check, and the
 * component path or id the report is filed under.
 */
public final class Anomaly {
    public final IssueType issueType;
    public final String title;
    public final BooleanSupplier condition;
    public final BooleanSupplier stateCheck;
    public final Optional componentPath;
    public final Optional componentId;

    Anomaly(IssueType issueType, String title, BooleanSupplier condition, BooleanSupplier stateCheck,
            Optional componentPath, Optional componentId) {
        this.issueType = issueType;
        this.title = title;
        this.condition = condition;
        this.stateCheck = stateCheck;
        this.componentPath = componentPath;
        this.componentId = componentId;
    }

    /** Reads the enable check now, so a flag change is seen by the next call. */
    public final boolean isEnabled() {
        return condition.getAsBoolean();
    }

    /**
     * Whether the report is filed without asking: the state check, which AnomalyCatalog sets to the
     * issue's place in the BetterBug auto-upload allowlist.
     */
    public final boolean isAutoUpload() {
        return stateCheck.getAsBoolean();
    }
}
