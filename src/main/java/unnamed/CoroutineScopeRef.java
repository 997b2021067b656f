package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A block that takes no argument and returns one value: a click handler, a default provider, the
 * work a traced task runs. Callers invoke it as a Function0.
 */
public interface CoroutineScopeRef extends Function0 {
}
