/*
 * Immutable value that pairs a required description with a met flag. Equality and hashing use both
 * fields, so two conditions match only when their text and their flag agree.
 */
package unnamed;

public final class DescribedCondition {
    public final boolean met;
    public final String description;

    public DescribedCondition(String str, boolean z) {
        if (str == null) {
            throw new NullPointerException("Null description");
        }
        this.description = str;
        this.met = z;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DescribedCondition) {
            DescribedCondition describedCondition = (DescribedCondition) obj;
            if (this.description.equals(describedCondition.description) && this.met == describedCondition.met) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the description hash with the 1000003 multiply-xor scheme, then folds in
        // Boolean.hashCode's values: 1231 for true and 1237 for false.
        return ((this.description.hashCode() ^ 1000003) * 1000003) ^ (true != this.met ? 1237 : 1231);
    }

    public final String toString() {
        return "Condition{description=" + this.description + ", met=" + this.met + "}";
    }

    /**
     * This constructor always throws, so the no-argument form cannot create an instance.
     */
    public DescribedCondition() {
        throw null;
    }
}
