/*
 * Holds one ItemGroupConverterHolder; constructing it also initializes that class's two
 * converters.
 */
package unnamed;

import java.util.function.Function;

public final class ItemGroupListConverterHolder extends ItemGroupListConverter {
	static final Function converterFunction = new ItemGroupConverterHolder();
}
