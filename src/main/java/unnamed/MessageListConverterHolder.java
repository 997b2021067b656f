/*
 * Holds one MessageEntryConverterHolder, linking this class to that holder's MessageConverter.
 */
package unnamed;

import java.util.function.Function;

public final class MessageListConverterHolder extends ThrowingStubFunctionTwo {
	static final Function converterFunction = new MessageEntryConverterHolder();
}
