/*
 * Keeps one shared MessageConverter, created once when this class initializes.
 */
package unnamed;

import java.util.function.Function;

public final class MessageEntryConverterHolder extends ThrowingStubFunctionThree {
	static final Function converterFunction = new MessageConverter(8);
}
