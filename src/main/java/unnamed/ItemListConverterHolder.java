/*
 * Holds one ItemConverterHolder instance, shared by every reader of this field.
 */
package unnamed;

import java.util.function.Function;

public final class ItemListConverterHolder extends ItemListConverter {
	static final Function converterFunction = new ItemConverterHolder();
}
