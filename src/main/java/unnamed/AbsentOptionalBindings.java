package unnamed;

import com.google.common.base.Optional;

/**
 * The bindings of optional values that nothing binds: a gives Guava's absent Optional, b
 * java.util's empty one.
 */
public final class AbsentOptionalBindings {
    public static final jnd a = InstanceBinding.a(Optional.absent());
    public static final jnd b = InstanceBinding.a(java.util.Optional.empty());

    private AbsentOptionalBindings() {}
}
