/*
 * Holds one ItemListConverterHolder, which in turn holds an ItemConverterHolder.
 */
package unnamed;

import java.util.function.Function;

public final class ItemListStubHolder extends ThrowingFunction {
	static final Function converterFunction = new ItemListConverterHolder();
}
