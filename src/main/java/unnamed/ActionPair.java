/*
 * Immutable pair of two ConfigActionBase values with value semantics: equals, hashCode and
 * toString each combine both fields, so two pairs are equal only when both actions are equal in
 * turn.
 */
package unnamed;

public final class ActionPair {
    public final ConfigActionBase legacyAction;
    public final ConfigActionBase fallbackAction;

    public ActionPair() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof ActionPair) {
            ActionPair other = (ActionPair) obj;
            // Both fields must be non-null, as equals and hashCode call methods on them directly.
            if (this.legacyAction.equals(other.legacyAction)
                    && this.fallbackAction.equals(other.fallbackAction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The multiply by 1000003 may overflow; int arithmetic wraps, which keeps hashing
        // consistent.
        int hash = 1000003 * (legacyAction.hashCode() ^ 1000003);
        return hash ^ this.fallbackAction.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.fallbackAction;
        StringBuilder obj2 = new StringBuilder("{");
        obj2.append(this.legacyAction);
        obj2.append(", ");
        obj2.append(obj);
        obj2.append("}");
        return obj2.toString();
    }

    public ActionPair(ConfigActionBase legacyAction, ConfigActionBase fallbackAction) {
        this.legacyAction = legacyAction;
        this.fallbackAction = fallbackAction;
    }
}
