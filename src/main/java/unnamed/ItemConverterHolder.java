/*
 * Keeps one shared ItemFieldConverter instance, created at class initialization.
 */
package unnamed;

import java.util.function.Function;

public final class ItemConverterHolder extends ItemConverter {
	static final Function converterFunction = new ItemFieldConverter();
}
