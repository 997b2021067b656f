/*
 * Receives each MintBundle through the MintBundleListenerStub callback and logs its item count.
 * Only when pendingSink holds a sink does it stream every item into that sink as a key and value
 * pair. The key comes from ConverterSwitchFunction(7), the value from
 * PerfStatsMintBundleConverter, and BiConsumerAdapter(sink, 12) delivers the pair.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.Spliterators;

import com.google.common.collect.ImmutableList;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Function;

public final class PerfStatsMintActivityBundleListener extends MintBundleListenerStub {
    public static final Logger4 logger = Logger4.forClassName("com/google/android/apps/scone/perfstats/PerfStatsMintActivityBundleListener");
    /**
     * Starts empty, so items are only logged and dropped until other code stores a sink here;
     * nothing keeps them for later delivery.
     */
    public Optional pendingSink = Optional.empty();

    public PerfStatsMintActivityBundleListener(Context context, ListeningScheduledExecutorService executor) {
        super(context, executor);
    }

    @Override
    public final void onMintBundle(MintBundle mintBundle) {
        logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintActivityBundleListener", "notifyNewMintBundle", 42, "PerfStatsMintActivityBundleListener.java").log("Received new MintBundle from MINT.");
        ImmutableList bundles = mintBundle.items;
        logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintActivityBundleListener", "notifyNewMintBundle", 44, "PerfStatsMintActivityBundleListener.java").logFormatted("MintTraceBundles size: %d", bundles.size());

        // Reading the field once means the presence check and get() use the same Optional even if
        // the field is replaced in between.
        Optional pendingSink = this.pendingSink;
        Iterable bundleHolder = bundles;
        if (!pendingSink.isPresent()) {
            return;
        }
        Object sink = pendingSink.get();
        Object source = bundleHolder;
        ConverterSwitchFunction keyFunction = new ConverterSwitchFunction(7);
        Function converter = new PerfStatsMintBundleConverter();
        Stream stream;
        // mintBundle.items is an ImmutableList and so a Collection, which takes this branch; the
        // iterator branch covers any other Iterable with a sequential stream.
        if (source instanceof Collection) {
            stream = Collection$_EL.stream((Collection) source);
        } else {
            Iterator iterator = ((Iterable) source).iterator();
            stream = StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, 0), false);
        }
        // Each bundle is converted and handed to the pending sink.
        EntryStream entries = new EntryStream(stream, keyFunction, converter);
        BiConsumerAdapter consumer = new BiConsumerAdapter(sink, 12);
        // Java evaluates the key before the value for each item, and the sequential stream hands
        // items to the sink in list order.
        entries.stream.forEach(bundle -> consumer.accept(entries.keyFunction.apply(bundle), entries.valueFunction.apply(bundle)));
    }
}
