package unnamed;

/**
 * One registration's result path, run by SatelliteCallbackContinuation's kind 1 on the client's
 * serial queue: prepare runs first, then the value is transformed, handed to the relay and then
 * to onResult. What each step does is the subclass's.
 */
public abstract class SatelliteRegistrationHolder {
    public final ReceiverRelay relay;

    protected SatelliteRegistrationHolder(ReceiverRelay relay) {
        this.relay = relay;
    }

    public abstract void prepare();

    public abstract Object transform(Object value);

    public abstract void onResult(Object result);
}
