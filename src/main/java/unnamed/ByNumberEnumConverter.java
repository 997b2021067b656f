/*
 * Maps one enum constant to another through an int key. The key is read from the constant, and the
 * key is then passed to a wrapped converter function. If reading the key throws
 * IllegalArgumentException, or if the converter returns null, the converter logs the enum's simple
 * class name and returns a fixed fallback constant.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class ByNumberEnumConverter implements Function {
    /**
     * The same constant is returned on both failure paths, so callers cannot tell an invalid input
     * from one that has no mapping.
     */
    private final Enum fallback;
    private final Function converter;

    public ByNumberEnumConverter(Enum fallback, Function converter) {
        this.fallback = fallback;
        this.converter = converter;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Enum value = (Enum) obj;
        int number;
        try {
            // Only IllegalArgumentException is caught; a value that is not a jcz throws
            // ClassCastException, and a null value throws NullPointerException, and both reach the
            // caller.
            number = ((jcz) value).a();
        } catch (IllegalArgumentException e) {
            ((hym) ((hym) ModemMetricsConverterLogger.logger.h())
                    .j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$ByNumberEnumConverter", "apply", 2470, "ModemMetricsConverter.java"))
                    .u("Invalid %s", value.getDeclaringClass().getSimpleName());
            return this.fallback;
        }
        // number is boxed to an Integer for the converter, and a null result means there is no
        // mapping for that key.
        Enum converted = (Enum) this.converter.apply(number);
        if (converted != null) {
            return converted;
        }
        ((hym) ((hym) ModemMetricsConverterLogger.logger.h())
                .j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$ByNumberEnumConverter", "apply", 2475, "ModemMetricsConverter.java"))
                .A("Cannot convert %s value %d", value.getDeclaringClass().getSimpleName(), number);
        return this.fallback;
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
