package unnamed;

/** Receives the app's event records one at a time (CallbackEventListener hands each to a callback). */
public abstract class EventListener {
    public abstract void onEvent(EventRecord eventRecord);
}
