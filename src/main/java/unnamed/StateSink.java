package unnamed;

import java.util.function.Consumer;

/**
 * Consumer whose action is fixed by kind at construction. Kind 6 stores each element into the
 * LastElementState it holds, so after forEachRemaining that state holds the chunk's last element.
 */
public final class StateSink implements Consumer {
    private final Object target;
    private final int kind;

    public StateSink(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                ((LastElementState) this.target).set(obj);
                return;
            default:
                throw null;
        }
    }
}
