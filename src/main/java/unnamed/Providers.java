package unnamed;

import java.util.Optional;

/** The graph's bindings of an absent optional, Guava's and java.util's, each one fixed instance. */
public final class Providers {
    public static final Provider3 absentProvider = mch.b(com.google.common.base.Optional.absent());
    public static final Provider3 emptyOptionalProvider = mch.b(Optional.empty());
}
