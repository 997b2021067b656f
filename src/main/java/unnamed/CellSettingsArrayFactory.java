package unnamed;

import java.util.function.IntFunction;

/** Makes the CellSettings array a metrics stream is collected into. */
public final class CellSettingsArrayFactory implements IntFunction {
    @Override
    public final Object apply(int length) {
        return new CellSettings[length];
    }
}
