/*
 * Collects an Anomaly's fields one at a time, from scratch or copied from a built Anomaly, and
 * build checks the required ones before making a new Anomaly; the builder is not reset, so it can
 * build again.
 */
package unnamed;

import java.util.Optional;
import java.util.function.BooleanSupplier;

/**
 * Builds an Anomaly. The component path and id are empty unless set; the other fields must be
 * set before build.
 */
public final class AnomalyBuilder {
    private IssueType issueType;
    private String title;
    /**
     * These two have no setters and no null checks; callers assign them directly.
     */
    public BooleanSupplier condition;
    public BooleanSupplier stateCheck;
    public Optional componentPath = Optional.empty();
    public Optional componentId = Optional.empty();

    public AnomalyBuilder() {}

    /** Starts from a built Anomaly, so a report can change its title or checks. */
    public AnomalyBuilder(Anomaly anomaly) {
        // Copies references, so the new builder and the Anomaly share the same suppliers and
        // Optionals.
        this.issueType = anomaly.issueType;
        this.title = anomaly.title;
        this.condition = anomaly.condition;
        this.stateCheck = anomaly.stateCheck;
        this.componentPath = anomaly.componentPath;
        this.componentId = anomaly.componentId;
    }

    public final AnomalyBuilder setIssueType(IssueType issueType) {
        if (issueType == null) {
            throw new NullPointerException("Null issueType");
        }
        this.issueType = issueType;
        return this;
    }

    public final AnomalyBuilder setTitle(String title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
    }

    public final Anomaly build() {
        if (issueType == null || title == null || condition == null || stateCheck == null) {
            // Names every missing field, so with only condition and stateCheck unset the message
            // reads "Missing required properties: condition stateCheck".
            throw new IllegalStateException("Missing required properties:"
                    + (issueType == null ? " issueType" : "") + (title == null ? " title" : "")
                    + (condition == null ? " condition" : "") + (stateCheck == null ? " stateCheck" : ""));
        }
        return new Anomaly(issueType, title, condition, stateCheck, componentPath, componentId);
    }
}
