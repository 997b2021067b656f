package unnamed;

/**
 * Forwards each event, unchanged, straight to the given callback.
 */
public final class CallbackEventListener extends EventListener {

    final Callback6 callback;

    public CallbackEventListener(Callback6 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onEvent(EventRecord eventRecord) {
        this.callback.invoke(eventRecord);
    }
}
