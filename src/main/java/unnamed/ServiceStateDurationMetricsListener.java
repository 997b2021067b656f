package unnamed;

import java.util.concurrent.Executor;

/**
 * ServiceStateDurationMetricsHandler posts every callback to a listener through an executor and
 * never calls it inline.
 */
public interface ServiceStateDurationMetricsListener {
    /** @return the {@link Executor} that callbacks to this listener are posted to */
    Executor getExecutor();

    /**
     * Called when the enabled state changes.
     *
     * @param enabled the new enabled state
     */
    void onEnabledChanged(boolean enabled);

    /**
     * Called with a new signal strength atom.
     *
     * @param sample the signal strength atom
     */
    void onSignalStrengthChanged(LinkStatus sample);

    /**
     * Carries no state; it only signals that a change happened.
     */
    void onDataServiceStateChanged();

    void onVoiceServiceStateChanged();
}
