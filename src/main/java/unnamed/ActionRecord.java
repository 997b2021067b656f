/*
 * Holds an action code, an id, flags and a payload as a mutable value whose equality compares all
 * four fields. Hashing leaves out the payload, so records that differ only by payload land in the
 * same bucket. All fields are public and mutable, so changing one after the record is put in a
 * hashed collection changes its hash code.
 */
package unnamed;

public final class ActionRecord {
    public int action;
    public int id;
    public int flags;
    public Object payload;

    public ActionRecord(int action, int id, int flags, Object payload) {
        this.action = action;
        this.id = id;
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionRecord)) {
            return false;
        }

        ActionRecord other = (ActionRecord) obj;

        if (action != other.action) {
            return false;
        }

        if (flags != other.flags) {
            return false;
        }

        if (id != other.id) {
            return false;
        }

        // Two null payloads are equal, and a null payload never equals a non-null one; a non-null
        // payload decides equality through its own equals.
        if (payload != null) {
            if (!payload.equals(other.payload)) {
                return false;
            }
        } else if (other.payload != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: action 1, id 2, flags 3 gives (1*31+2)*31+3 = 1026; int overflow wraps
        // silently.
        return (((action * 31) + id) * 31) + flags;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The hex identity hash comes first, so two equal records still print differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        // Action 1 prints as add; any value other than 1, 2 or 4 prints as ??.
        sb.append(action == 1 ? "add" : action == 2 ? "" : action == 4 ? "" : "??");
        sb.append("");
        sb.append(id);
        sb.append("");
        sb.append(flags);
        sb.append("");
        sb.append(payload);
        sb.append("]");
        return sb.toString();
    }
}
