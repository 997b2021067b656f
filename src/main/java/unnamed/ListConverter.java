/*
 * Builds a LowDataMessage from a ListSource. Each SignalState item is mapped through
 * BandClassFunctionHolder.function to an IntPayloadMessage and appended to the message's data list
 * in iteration order. An empty list yields a message with no entries.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Iterator;
import java.util.function.Function;

class ListConverter implements Function {

    public ListConverter() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Object apply(Object input) {
        log dst = LowDataMessage.DEFAULT_INSTANCE.p();
        Iterator iterator = ((Iterable<SignalState>) ((ListSource) input).items).iterator();

        while(iterator.hasNext()) {
            SignalState item = (SignalState) iterator.next();
            IntPayloadMessage payload = (IntPayloadMessage) BandClassFunctionHolder.function.apply(item);
            if (!dst.b.G()) {
                dst.m();
            }
            LowDataMessage cur = (LowDataMessage) dst.b;
            // Throws NullPointerException if the mapping returned null, before the list is
            // touched.
            payload.getClass();
            low data = cur.data;
            // Copy the list before adding if it is not modifiable.
            if (!data.c()) {
                cur.data = lol.w(data);
            }

            // Adds to cur.data after any replacement, not to the earlier local data.
            cur.data.add(payload);
        }

        return (LowDataMessage) dst.j();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
