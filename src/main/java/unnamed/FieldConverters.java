/*
 * Holds one shared MessageConverter, built once when the class initializes.
 */
package unnamed;

import java.util.function.Function;

public final class FieldConverters {
	static final Function converterFunction = new MessageConverter(6);
}
