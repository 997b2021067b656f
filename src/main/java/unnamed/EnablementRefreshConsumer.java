/*
 * Stops the AlarmController passed to accept, and any other argument type throws
 * ClassCastException. andThen gives the standard chaining, which runs this accept first and then
 * the given consumer.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class EnablementRefreshConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        ((AlarmController) o).stop();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
