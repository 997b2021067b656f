/*
 * Declares getters for the radio runtime state, the event history database and the call clock.
 */
package unnamed;

interface ModemComponentProvider {
	public WrappedState getRadioRuntime();
	public EventHistoryDatabase getPrefs();
	public CallClock getMetricsLogger();
}
