/*
 * Holds one MessageListConverterHolder; creating it initializes the rest of the message chain.
 */
package unnamed;

import java.util.function.Function;

public final class MessageListStubHolder extends ThrowingStubFunctionOne {
	static final Function converterFunction = new MessageListConverterHolder();
}
