/*
 * Builds four immutable lookup tables once, when the class is first initialized, and exposes them
 * as shared public constants. Each table is filled through its own TableBuilder by add calls that
 * pair an index-bearing consumer with an IntExtractor, which unboxes an int from whatever its
 * wrapped getter function returns. modemFieldConverters holds most pairs, and defaults,
 * secondaryMappings and pssFieldConverters hold the indices it leaves out. Across the four tables,
 * these indices each appear exactly once: ProtoSetterConsumer, IndexedAccessorConsumer,
 * FieldGetterFunction and ProtoGetterFunction 0 to 20, ProtoIndexedConsumer 0 to 7,
 * DispatchingBiConsumer 10 to 20 and SwitchedFunction 6 to 20.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class FieldMappings {
    /**
     * All four fields are raw ImmutableMap types, so callers get entries back as Object and must
     * cast them to the types that were added.
     */
    public static final ImmutableMap modemFieldConverters;
    public static final ImmutableMap pssFieldConverters;
    public static final ImmutableMap secondaryMappings;
    public static final ImmutableMap defaults;

    static {
        // defaults takes the pairs whose indices modemFieldConverters skips: ProtoSetterConsumer
        // 1, 6 and 13, ProtoIndexedConsumer 4, FieldGetterFunction 3 and 15, ProtoGetterFunction
        // 13 and SwitchedFunction 8.
        TableBuilder builder = new TableBuilder();
        builder.add(new ProtoSetterConsumer(6), new IntExtractor(new ProtoGetterFunction(13)));
        builder.add(new ProtoSetterConsumer(1), new IntExtractor(new FieldGetterFunction(3)));
        builder.add(new ProtoSetterConsumer(13), new IntExtractor(new FieldGetterFunction(15)));
        builder.add(new ProtoIndexedConsumer(4), new IntExtractor(new SwitchedFunction(8)));
        defaults = builder.build();

        // secondaryMappings holds a single pair, DispatchingBiConsumer 18 with SwitchedFunction
        // 20, which is the only DispatchingBiConsumer index from 10 to 20 that
        // modemFieldConverters lacks.
        TableBuilder builder2 = new TableBuilder();
        builder2.add(new DispatchingBiConsumer(18), new IntExtractor(new SwitchedFunction(20)));
        secondaryMappings = builder2.build();

        // The consumer index and getter index differ in most pairs. For example,
        // IndexedAccessorConsumer 5 is paired with ProtoGetterFunction 7, so any change must keep
        // both numbers of a pair together rather than line them up.
        TableBuilder builder3 = new TableBuilder();
        builder3.add(new IndexedAccessorConsumer(5), new IntExtractor(new ProtoGetterFunction(7)));
        builder3.add(new IndexedAccessorConsumer(12), new IntExtractor(new ProtoGetterFunction(9)));
        builder3.add(new IndexedAccessorConsumer(13), new IntExtractor(new ProtoGetterFunction(10)));
        builder3.add(new IndexedAccessorConsumer(14), new IntExtractor(new ProtoGetterFunction(11)));
        builder3.add(new IndexedAccessorConsumer(15), new IntExtractor(new ProtoGetterFunction(12)));
        builder3.add(new IndexedAccessorConsumer(16), new IntExtractor(new ProtoGetterFunction(14)));
        builder3.add(new IndexedAccessorConsumer(17), new IntExtractor(new ProtoGetterFunction(15)));
        builder3.add(new IndexedAccessorConsumer(18), new IntExtractor(new ProtoGetterFunction(16)));
        builder3.add(new IndexedAccessorConsumer(19), new IntExtractor(new ProtoGetterFunction(17)));
        builder3.add(new IndexedAccessorConsumer(20), new IntExtractor(new ProtoGetterFunction(18)));
        builder3.add(new ProtoSetterConsumer(0), new IntExtractor(new ProtoGetterFunction(19)));
        builder3.add(new ProtoSetterConsumer(2), new IntExtractor(new ProtoGetterFunction(20)));
        builder3.add(new ProtoSetterConsumer(3), new IntExtractor(new FieldGetterFunction(1)));
        builder3.add(new ProtoSetterConsumer(4), new IntExtractor(new FieldGetterFunction(0)));
        builder3.add(new ProtoSetterConsumer(5), new IntExtractor(new FieldGetterFunction(2)));
        builder3.add(new ProtoSetterConsumer(7), new IntExtractor(new FieldGetterFunction(4)));
        builder3.add(new ProtoSetterConsumer(8), new IntExtractor(new FieldGetterFunction(5)));
        builder3.add(new ProtoSetterConsumer(9), new IntExtractor(new FieldGetterFunction(6)));
        builder3.add(new ProtoSetterConsumer(10), new IntExtractor(new FieldGetterFunction(7)));
        builder3.add(new ProtoSetterConsumer(11), new IntExtractor(new FieldGetterFunction(8)));
        builder3.add(new ProtoSetterConsumer(14), new IntExtractor(new FieldGetterFunction(9)));
        builder3.add(new ProtoSetterConsumer(15), new IntExtractor(new FieldGetterFunction(10)));
        builder3.add(new ProtoSetterConsumer(16), new IntExtractor(new FieldGetterFunction(11)));
        builder3.add(new ProtoSetterConsumer(17), new IntExtractor(new FieldGetterFunction(12)));
        builder3.add(new ProtoSetterConsumer(18), new IntExtractor(new FieldGetterFunction(14)));
        builder3.add(new ProtoSetterConsumer(19), new IntExtractor(new FieldGetterFunction(16)));
        builder3.add(new ProtoSetterConsumer(20), new IntExtractor(new FieldGetterFunction(17)));
        builder3.add(new ProtoIndexedConsumer(1), new IntExtractor(new FieldGetterFunction(18)));
        builder3.add(new ProtoIndexedConsumer(0), new IntExtractor(new FieldGetterFunction(19)));
        builder3.add(new ProtoIndexedConsumer(3), new IntExtractor(new FieldGetterFunction(20)));
        // WrapperFactory kinds 1, 0 and 2, and kind 3 further down, return successCount,
        // requestCount, failureCount and retryCount from a ModemMetrics2. The message these
        // getters receive must therefore be a ModemMetrics2, or the cast in WrapperFactory.apply
        // throws ClassCastException.
        builder3.add(new ProtoIndexedConsumer(5), new IntExtractor(new WrapperFactory(1)));
        builder3.add(new ProtoIndexedConsumer(6), new IntExtractor(new WrapperFactory(0)));
        builder3.add(new ProtoIndexedConsumer(7), new IntExtractor(new WrapperFactory(2)));
        builder3.add(new DispatchingBiConsumer(10), new IntExtractor(new SwitchedFunction(6)));
        builder3.add(new DispatchingBiConsumer(11), new IntExtractor(new SwitchedFunction(7)));
        builder3.add(new DispatchingBiConsumer(12), new IntExtractor(new SwitchedFunction(9)));
        builder3.add(new DispatchingBiConsumer(13), new IntExtractor(new SwitchedFunction(10)));
        builder3.add(new DispatchingBiConsumer(14), new IntExtractor(new SwitchedFunction(11)));
        builder3.add(new DispatchingBiConsumer(16), new IntExtractor(new SwitchedFunction(12)));
        builder3.add(new DispatchingBiConsumer(17), new IntExtractor(new SwitchedFunction(13)));
        builder3.add(new DispatchingBiConsumer(19), new IntExtractor(new SwitchedFunction(14)));
        builder3.add(new DispatchingBiConsumer(20), new IntExtractor(new SwitchedFunction(15)));
        builder3.add(new IndexedAccessorConsumer(1), new IntExtractor(new SwitchedFunction(17)));
        builder3.add(new IndexedAccessorConsumer(0), new IntExtractor(new SwitchedFunction(18)));
        builder3.add(new IndexedAccessorConsumer(2), new IntExtractor(new SwitchedFunction(19)));
        // These later pairs fill the remaining gaps in this table's runs: ProtoSetterConsumer 12,
        // ProtoIndexedConsumer 2, DispatchingBiConsumer 15, and IndexedAccessorConsumer 3, 4 and 6
        // to 8.
        builder3.add(new ProtoSetterConsumer(12), new IntExtractor(new FieldGetterFunction(13)));
        builder3.add(new ProtoIndexedConsumer(2), new IntExtractor(new WrapperFactory(3)));
        builder3.add(new DispatchingBiConsumer(15), new IntExtractor(new SwitchedFunction(16)));
        builder3.add(new IndexedAccessorConsumer(3), new IntExtractor(new ProtoGetterFunction(1)));
        builder3.add(new IndexedAccessorConsumer(4), new IntExtractor(new ProtoGetterFunction(0)));
        builder3.add(new IndexedAccessorConsumer(6), new IntExtractor(new ProtoGetterFunction(2)));
        builder3.add(new IndexedAccessorConsumer(7), new IntExtractor(new ProtoGetterFunction(3)));
        builder3.add(new IndexedAccessorConsumer(8), new IntExtractor(new ProtoGetterFunction(4)));
        modemFieldConverters = builder3.build();

        // pssFieldConverters gets IndexedAccessorConsumer 9, 10 and 11 with ProtoGetterFunction 5,
        // 6 and 8, which are indices that modemFieldConverters uses in neither run.
        TableBuilder builder4 = new TableBuilder();
        builder4.add(new IndexedAccessorConsumer(9), new IntExtractor(new ProtoGetterFunction(5)));
        builder4.add(new IndexedAccessorConsumer(10), new IntExtractor(new ProtoGetterFunction(6)));
        builder4.add(new IndexedAccessorConsumer(11), new IntExtractor(new ProtoGetterFunction(8)));
        pssFieldConverters = builder4.build();
    }
}
