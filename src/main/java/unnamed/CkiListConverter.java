/*
 * Builds a CkiProto whose items list holds each entry of the source's items, converted one by one
 * through IdentityConverters.converter in iteration order.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

class CkiListConverter implements Function {
    public CkiListConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        CkiSource source = (CkiSource) o;
        DefaultMessageBuilder builder = CkiProto.DEFAULT_INSTANCE.newBuilder();

        for (CkiItem item : (Iterable<CkiItem>) source.items) {
            ThroughputSampleProto itemProto = (ThroughputSampleProto) IdentityConverters.converter.apply(item);
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            CkiProto proto = (CkiProto) builder.message;
            
            // throw null raises NullPointerException, so one null conversion abandons the whole
            // result instead of leaving a gap.
            if (itemProto == null) throw null;
                    
            ProtoList items = proto.items;
            // Checked for every item, but the list is swapped for makeMutableCopy's result only
            // while it reports it is not modifiable.
            if (!items.isModifiable()) {
                proto.items = ProtoMessage.makeMutableCopy(items);
            }
            proto.items.add(itemProto);
        }

        return (CkiProto) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
