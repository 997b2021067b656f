package unnamed;

import com.google.common.base.Optional;

/**
 * The graph's executor decorator: the one the app binds, or none, which leaves each executor as it
 * is.
 */
public final class ExecutorDecoratorProvider implements jnd {
    private final jni override;

    public ExecutorDecoratorProvider(jni override) {
        this.override = override;
    }

    @Override
    public ExecutorDecorator get() {
        Optional decorator = (Optional) ((InstanceBinding) override).a;
        if (decorator.isPresent()) {
            return (ExecutorDecorator) decorator.get();
        }
        return ExecutorDecorator.NONE;
    }
}
