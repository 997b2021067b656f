package unnamed;

/**
 * The internet network evaluator's setting as last reported to it: while it is not enabled, the
 * evaluator stays idle.
 */
public final class SettingChangeEvent {
    public boolean enabled;
}
