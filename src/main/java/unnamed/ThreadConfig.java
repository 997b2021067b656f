package unnamed;

import com.google.common.base.Optional;

/** The thread config the older graph's blocking pool reads (ComponentFactory3 kind 6): its optional decorator. */
public final class ThreadConfig {
    public final Optional threadFactoryDecorator;

    public ThreadConfig(Optional threadFactoryDecorator) {
        this.threadFactoryDecorator = threadFactoryDecorator;
    }
}
