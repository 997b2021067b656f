/*
 * Default-value factory for composition locals, selected by the id given at construction. Ids 0, 1
 * and 5 give null, and 2 gives FallbackValues.DEFAULT. Ids 3 and 4 end in an exception, and any
 * other id gives HostDefaults.EMPTY.
 */
package unnamed;

public final class DefaultProvider implements CoroutineScopeRef {
    private final int id;

    public DefaultProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return FallbackValues.DEFAULT;
            case 3:
                androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new kotlin.KotlinNothingValueException();
            case 4:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 5:
                return null;
            default:
                return HostDefaults.EMPTY;
        }
    }
}
