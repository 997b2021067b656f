/*
 * Converts one enum to another through its number. apply reads the input's number via the lop cast
 * and passes it as an Integer to the wrapped mapper. It returns the mapper's enum, and any failure
 * is reported through ModemMetricsConverterLogger.logger and answered with the stored default.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class ByNumberEnumFunction implements Function {
    /**
     * Returned whenever the number cannot be read or the mapper has no counterpart for it.
     */
    private final Enum defaultValue;
    private final Function mapper;

    public ByNumberEnumFunction(Enum defaultValue, Function mapper) {
        this.defaultValue = defaultValue;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        Enum value = (Enum) input;
        int number;
        // An IllegalArgumentException from the number read is caught here, and the message names
        // the input's enum class by its simple name.
        try {
            number = ((lop) value).a();
        } catch (IllegalArgumentException e) {
            ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$ByNumberEnumConverter", "apply", 2633, "ModemMetricsConverter.java")).v("Invalid %s", value.getDeclaringClass().getSimpleName());
            return this.defaultValue;
        }
        Object converted = this.mapper.apply(Integer.valueOf(number));
        // A null from the mapper means no counterpart. For example, an input numbered 7 with no
        // match is reported as "Cannot convert <class> value 7", and defaultValue is returned.
        if (converted != null) {
            return (Enum) converted;
        }
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$ByNumberEnumConverter", "apply", 2638, "ModemMetricsConverter.java")).E("Cannot convert %s value %d", value.getDeclaringClass().getSimpleName(), number);
        return this.defaultValue;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
