/*
 * Holds one ItemGroupListConverterHolder, so initializing this class builds the group converter
 * chain.
 */
package unnamed;

import java.util.function.Function;

public final class ItemGroupListStubHolder extends ThrowingFunction {
	static final Function converterFunction = new ItemGroupListConverterHolder();
}
