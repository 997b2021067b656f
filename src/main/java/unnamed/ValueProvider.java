package unnamed;

/**
 * A provider that holds one object given at construction. Callers read it as value or through get.
 */
public class ValueProvider implements Provider2<Object> {
    public final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
