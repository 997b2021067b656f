package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The blocking pool's thread factory under its configured decorator (ComponentFactory3 kind 6).
 * Nothing shows what the decorator adds to a thread, so newThread throws.
 */
public final class DecoratedThreadFactory implements ThreadFactory {
    private final ThreadFactoryDecorator decorator;
    private final ThreadFactory factory;

    public DecoratedThreadFactory(ThreadFactoryDecorator decorator, ThreadFactory factory) {
        this.decorator = decorator;
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        throw new UnsupportedOperationException("blocking pool thread decorator not shown");
    }
}
