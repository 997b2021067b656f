/*
 * Creates and registers one data-access and DMA-enforcement metric, selected by the integer index
 * given at construction. The shared registry's configuration is the factory for both counters and
 * distributions. create() walks a single switch: each branch assembles its label descriptors,
 * requests the metric under a fixed path, registers it, and returns it as a plain Object. Nothing
 * is cached between calls. Every call to create() therefore yields and registers a new metric, and
 * the caller decides the cast from the index it chose.
 */
package unnamed;

public final class GellerDmaMetrics implements ConfigHolder2 {
    /**
     * Chooses the switch branch; 0 to 19 have dedicated cases, and 20 along with every unmatched
     * value, negative or too large, goes to the default counter.
     */
    private final int index;
    /**
     * Registry whose configuration field is dereferenced on every create() call; being public and
     * final, it is readable elsewhere but fixed for this instance.
     */
    public final CacheComponentRegistry metrics;

    /**
     * Performs no validation; a null registry only fails later, inside create(), as a
     * NullPointerException.
     */
    public GellerDmaMetrics(CacheComponentRegistry metrics, int index) {
        this.index = index;
        this.metrics = metrics;
    }

    /**
     * The declared return type is Object, but each branch returns a Counter2 or a Distribution;
     * for instance index 0 returns a Counter2 and index 3 a Distribution, so a caller casting to
     * the wrong one gets a ClassCastException. Repeated calls register a new metric each time, so
     * the result should be kept rather than recreated.
     */
    @Override
    public final Object create() {
        // Each index builds and registers one metric with its label set.
        switch (this.index) {
            // Four String labels ending in geller_operation and no success flag; this counter
            // pairs with case 1, which adds a product_id label.
            case 0:
                LabelDescriptor[] labelDescriptorArr = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("geller_operation", String.class)};
                Counter2 counter = this.metrics.configuration.createCounter("/client_streamz/geller/cache/dma/geller_dma_product_id_missing_count", labelDescriptorArr);
                counter.register();
                return counter;
            // Five labels, where product_id is declared with Integer type rather than String,
            // unlike the label types seen before it in this switch.
            case 1:
                LabelDescriptor[] labelDescriptorArr2 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("geller_operation", String.class), new LabelDescriptor("product_id", Integer.class)};
                Counter2 counter2 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/dma/geller_dma_product_id_provided_count", labelDescriptorArr2);
                counter2.register();
                return counter2;
            // Also five labels, with processing_purpose typed Integer in the last position in
            // place of case 1's product_id.
            case 2:
                LabelDescriptor[] labelDescriptorArr3 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("geller_operation", String.class), new LabelDescriptor("processing_purpose", Integer.class)};
                Counter2 counter3 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/dma/geller_dma_poe_count", labelDescriptorArr3);
                counter3.register();
                return counter3;
            // Same four labels as case 4, including the String dma_evaluation_result, but created
            // as a distribution instead of a counter.
            case 3:
                LabelDescriptor[] labelDescriptorArr4 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("dma_evaluation_result", String.class)};
                Distribution distribution = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/dma/geller_dma_enforcement_calls_per_read", labelDescriptorArr4);
                distribution.register();
                return distribution;
            // Shares case 3's labels exactly; only the factory method and path differ, so swapping
            // the call here would change the returned type.
            case 4:
                LabelDescriptor[] labelDescriptorArr5 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("dma_evaluation_result", String.class)};
                Counter2 counter4 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/dma/geller_read_dma_enforcement_count", labelDescriptorArr5);
                counter4.register();
                return counter4;
            // Three String labels with no success flag, the same shape used by cases 6, 10, 15,
            // 16, 17 and 18.
            case 5:
                LabelDescriptor[] labelDescriptorArr6 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution2 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/portable/cleanup", labelDescriptorArr6);
                distribution2.register();
                return distribution2;
            case 6:
                LabelDescriptor[] labelDescriptorArr7 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution3 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/data_entries", labelDescriptorArr7);
                distribution3.register();
                return distribution3;
            // Replaces the usual success label with a Boolean has_ptoken, keeping it in fourth
            // position.
            case 7:
                LabelDescriptor[] labelDescriptorArr8 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("has_ptoken", Boolean.class)};
                Counter2 counter5 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/dma/geller_read_element_count_with_ptoken", labelDescriptorArr8);
                counter5.register();
                return counter5;
            // app, app_version, corpus and Boolean success, a shape shared with cases 9, 11 to 14,
            // 19 and the default.
            case 8:
                LabelDescriptor[] labelDescriptorArr9 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution4 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/read_metadata_cpu_time_latencies", labelDescriptorArr9);
                distribution4.register();
                return distribution4;
            // Counter using case 8's labels, so the two metrics can be read side by side by the
            // same label values.
            case 9:
                LabelDescriptor[] labelDescriptorArr10 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter6 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/read_count", labelDescriptorArr10);
                counter6.register();
                return counter6;
            case 10:
                LabelDescriptor[] labelDescriptorArr11 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution5 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/read_size", labelDescriptorArr11);
                distribution5.register();
                return distribution5;
            // Cases 11 to 14 all carry the same four labels: one counter followed by three
            // distributions under neighbouring access paths.
            case 11:
                LabelDescriptor[] labelDescriptorArr12 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter7 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/delete_count", labelDescriptorArr12);
                counter7.register();
                return counter7;
            case 12:
                LabelDescriptor[] labelDescriptorArr13 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution6 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/delete_latencies", labelDescriptorArr13);
                distribution6.register();
                return distribution6;
            case 13:
                LabelDescriptor[] labelDescriptorArr14 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution7 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/delete_cpu_time_latencies", labelDescriptorArr14);
                distribution7.register();
                return distribution7;
            case 14:
                LabelDescriptor[] labelDescriptorArr15 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution8 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/delete_wall_time_latencies", labelDescriptorArr15);
                distribution8.register();
                return distribution8;
            // Three labels without success, unlike the completed counter in case 19, which adds a
            // Boolean success.
            case 15:
                LabelDescriptor[] labelDescriptorArr16 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter8 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/update_started_count", labelDescriptorArr16);
                counter8.register();
                return counter8;
            case 16:
                LabelDescriptor[] labelDescriptorArr17 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution9 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/portable/corpus_cleanup", labelDescriptorArr17);
                distribution9.register();
                return distribution9;
            // Same three-label shape as case 15, under a recon-prefixed path; its completed
            // counterpart is the default branch.
            case 17:
                LabelDescriptor[] labelDescriptorArr18 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter9 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/recon_update_started_count", labelDescriptorArr18);
                counter9.register();
                return counter9;
            // Three String labels; corpus is included here, so values can be split per corpus.
            case 18:
                LabelDescriptor[] labelDescriptorArr19 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution10 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sizes_with_corpus", labelDescriptorArr19);
                distribution10.register();
                return distribution10;
            // Four labels ending in Boolean success, extending case 15's three-label set.
            case 19:
                LabelDescriptor[] labelDescriptorArr20 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter10 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/update_completed_count", labelDescriptorArr20);
                counter10.register();
                return counter10;
            // Index 20 and any value not matched above land here, so an out-of-range index
            // silently yields this counter rather than raising an error.
            default:
                LabelDescriptor[] labelDescriptorArr21 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter11 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/access/recon_update_completed_count", labelDescriptorArr21);
                counter11.register();
                return counter11;
        }
    }
}
