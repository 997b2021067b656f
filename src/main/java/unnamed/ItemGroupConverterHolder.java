/*
 * Keeps two shared MessageConverter instances, built with different integer arguments at class
 * load.
 */
package unnamed;

import java.util.function.Function;

public final class ItemGroupConverterHolder extends ItemGroupConverter {
	static final Function converterFunction = new MessageConverter(9);
	static final Function otherConverterFunction = new MessageConverter(7);
}
