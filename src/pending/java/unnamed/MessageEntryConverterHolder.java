package unnamed;

import java.util.function.Function;

/**
 * MessageListConverterHolder instantiates this class, which initializes this converter.
 */
public final class MessageEntryConverterHolder extends MessageEntryConverter {
	static final Function converterFunction = new MessageConverter(8);
}
