package unnamed;

/**
 * Builds an ActionPair from the highest final (legacy) action and the highest other action of a
 * set of config keys. Both actions must be set before build.
 */
public final class ActionPairBuilder {
    private ConfigActionBase legacyAction;
    private ConfigActionBase fallbackAction;

    public ActionPairBuilder() {
    }

    public final void setLegacyAction(ConfigActionBase action) {
        if (action == null) {
            throw new NullPointerException("Null legacyAction");
        }
        this.legacyAction = action;
    }

    public final void setFallbackAction(ConfigActionBase action) {
        if (action == null) {
            throw new NullPointerException("Null fallbackAction");
        }
        this.fallbackAction = action;
    }

    /** Throws IllegalStateException when either action is unset. */
    public final ActionPair build() {
        ConfigActionBase legacy = this.legacyAction;
        if (legacy == null || this.fallbackAction == null) {
            StringBuilder missing = new StringBuilder();
            if (legacy == null) {
                missing.append(" legacyAction");
            }
            if (this.fallbackAction == null) {
                missing.append(" fallbackAction");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ActionPair(legacy, this.fallbackAction);
    }
}
