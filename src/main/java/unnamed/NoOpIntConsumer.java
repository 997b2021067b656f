/*
 * An IntConsumer that discards every int, so chaining it with andThen yields a consumer whose only
 * effect comes from the one passed in.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class NoOpIntConsumer implements IntConsumer {
    @Override // java.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
    }
}
