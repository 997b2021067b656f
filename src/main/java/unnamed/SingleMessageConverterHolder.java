/*
 * Holds one shared MessageConverter, created when this class is first initialized.
 */
package unnamed;

import java.util.function.Function;

public final class SingleMessageConverterHolder extends ThrowingFunction {
	static final Function converterFunction = new MessageConverter(5);
}
