/*
 * Wraps a Kotlin Function1 as an EventListener, so each EventRecord passed to onEvent goes
 * straight to that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackEventListener extends EventListener {

    final Function1 callback;

    public CallbackEventListener(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onEvent(EventRecord eventRecord) {
        this.callback.invoke(eventRecord);
    }
}
