/*
 * Returns a new RadioWaiter on every get, built from the Context that the injected supplier
 * returns.
 */
package unnamed;

import android.content.Context;

public final class RadioWaiterProvider implements Provider2 {
    private final ContextSupplier2 contextProvider;

    public RadioWaiterProvider(ContextSupplier2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final RadioWaiter get() {
        // The injected supplier must in fact be a ContextSupplier, or this cast throws
        // ClassCastException.
        ContextSupplier contextSupplier = (ContextSupplier) contextProvider;
        Context context = contextSupplier.get();
        return new RadioWaiter(context);
    }
}
