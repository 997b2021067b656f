/*
 * Holds one SingleMessageConverterHolder; creating it also builds that class's MessageConverter.
 */
package unnamed;

import java.util.function.Function;

public final class SingleMessageStubHolder extends ThrowingFunction {
	static final Function converterFunction = new SingleMessageConverterHolder();
}
