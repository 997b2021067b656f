/*
 * Holds a radio issue's six values in private final fields and rejects a null title at
 * construction. The accessors, equals, hashCode and toString give the object value semantics.
 */
package unnamed;

import java.util.Objects;

/**
 * The value class behind RadioIssueInfo: the six values as read from the parcel. Two infos with
 * the same values are equal.
 */
public final class AutoValue_RadioIssueInfo extends RadioIssueInfo {
    private final int issueId;
    private final int code;
    private final String title;
    private final int subId;
    private final int slotId;
    private final int toggleType;

    public AutoValue_RadioIssueInfo(int issueId, int code, String title, int subId, int slotId, int toggleType) {
        // Rejecting a null title here lets equals and hashCode use it without null guards.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.issueId = issueId;
        this.code = code;
        this.title = title;
        this.subId = subId;
        this.slotId = slotId;
        this.toggleType = toggleType;
    }

    @Override
    public int issueId() {
        return issueId;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public int subId() {
        return subId;
    }

    @Override
    public int slotId() {
        return slotId;
    }

    @Override
    public int toggleType() {
        return toggleType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check is against RadioIssueInfo, not this class, and the other side is read through
        // its accessors, so any RadioIssueInfo with the same six values compares equal.
        if (!(obj instanceof RadioIssueInfo)) {
            return false;
        }
        RadioIssueInfo other = (RadioIssueInfo) obj;
        return issueId == other.issueId() && code == other.code() && title.equals(other.title())
                && subId == other.subId() && slotId == other.slotId() && toggleType == other.toggleType();
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, so equal infos give equal hashes.
        return Objects.hash(issueId, code, title, subId, slotId, toggleType);
    }

    @Override
    public String toString() {
        // For example, issueId 4, code 1, title "No signal", subId 2, slotId 0 and toggleType 1
        // print as RadioIssueInfo{issueId=4, code=1, title=No signal, subId=2, slotId=0,
        // toggleType=1}.
        return "RadioIssueInfo{issueId=" + issueId + ", code=" + code + ", title=" + title + ", subId=" + subId
                + ", slotId=" + slotId + ", toggleType=" + toggleType + "}";
    }
}
