/*
 * An immutable map key that pairs an int module with an EventLevel. A null level is rejected at
 * construction. Equality and hashing use both fields, which lets two keys built separately from
 * equal parts find the same map entry.
 */
package unnamed;

final class PolicyKey {
    private final int module;
    private final EventLevel level;

    public PolicyKey(int module, EventLevel level) {
        this.module = module;
        if (level == null) {
            throw new NullPointerException("Null level");
        }
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PolicyKey) {
            PolicyKey policyKey = (PolicyKey) obj;
            if (this.module == policyKey.module && this.level.equals(policyKey.level)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int module = this.module;
        ErrorLogger.checkModule(module);
        // The hash mixes the module with the constant 1000003 and XORs in the level's hash.
        // ErrorLogger.checkModule is called on the module before the hash is computed.
        return this.level.hashCode() ^ (module ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        int module = this.module;
        EventLevel level = this.level;
        // The printed module is the stored number minus 2. For example, a module of 3 prints as
        // module=1.
        return "PolicyKey{module=" + Integer.toString(module - 2) + ", level=" + level.toString() + "}";
    }

    public PolicyKey() {
        // The no-argument constructor always throws, so instances come only from the two-argument
        // constructor.
        throw null;
    }
}
