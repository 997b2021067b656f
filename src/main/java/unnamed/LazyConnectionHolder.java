/*
 * Holds a state, a name and a block, plus a Lazy whose initializer is a SwitchTask2 built from
 * this holder and 12. close closes the Database held by the Lazy only when isInitialized reports
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyConnectionHolder implements AutoCloseable {

    public final WrappedState state;
    public final String name;
    public final Function2 block;
    public final Lazy lazy;

    public LazyConnectionHolder(WrappedState state, String name, Function2 block) {
        this.state = state;
        this.name = name;
        this.block = block;
        SwitchTask2 connectAction = new SwitchTask2(this, 12);
        this.lazy = new LazyImpl(connectAction);
    }

    @Override
    public final void close() {
        Lazy lazy = this.lazy;
        if (lazy.isInitialized()) {
            ((Database) lazy.getValue()).close();
        }
    }
}
