package unnamed;

import java.util.Optional;

public final class Providers {
    public static final ContextSupplier2 absentProvider = ModemResetProvider.create(EmptyMarker.INSTANCE);
    public static final ContextSupplier2 emptyOptionalProvider = ModemResetProvider.create(Optional.empty());
}
