/*
 * Tests the provider and binding helpers that build WifiScanState objects from a context supplier.
 * The shared asked counter goes up on every context read, so each test can tell how many states
 * were really built. Plain factory calls build one state per call, and the four concurrent scoped
 * reads must share one state. A lazy wrapper must build nothing before its first read, and a
 * delegate binding must forward to a delegate that is assigned after the binding that depends on
 * it was created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each method, so this counter starts at zero in every
     * test, which is why the tests can compare it with exact counts.
     */
    private final AtomicInteger asked = new AtomicInteger();
    /** The application context, counting how often it is asked for. */
    private final mcl<Context> contextProvider = () -> {
        asked.incrementAndGet();
        return context;
    };

    @Test
    public void scopedBindingIsMadeOnceAcrossThreadsAndUnscopedOnEveryCall() throws Exception {
        WifiScanStateFactory factory = new WifiScanStateFactory(() -> {
            asked.incrementAndGet();
            try {
                // The 50 ms pause keeps each context read slow, so the four pool threads reach the
                // scoped binding while a first build is still running; a binding without locking
                // would then build more than once and push the count past 3.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return context;
        });
        assertNotSame(factory.get(), factory.b());

        mcl<Object> scoped = mcf.c(factory);
        assertSame(scoped, mcf.c(scoped));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        try {
            // nCopies repeats one method reference four times, and invokeAll blocks until every
            // call has finished, so the loop below reads completed results only.
            List<Callable<Object>> calls = Collections.nCopies(4, scoped::a);
            List<Future<Object>> results = pool.invokeAll(calls);
            for (Future<Object> result : results) {
                assertSame(results.get(0).get(), result.get());
            }
        } finally {
            pool.shutdown();
        }
        // Two for the unscoped calls above, one for the scoped binding.
        assertEquals(3, asked.get());
        assertSame(scoped.a(), ((Provider3<?>) scoped).get());
    }

    @Test
    public void lazyBindingIsMadeOnFirstUseOnly() {
        mad<Object> lazy = mcf.b(new WifiScanStateFactory(contextProvider));
        // A zero count before the first get separates creating the wrapper from first using it:
        // the factory must not have run yet.
        assertEquals(0, asked.get());
        assertFalse(((Lazy<?>) lazy).isInitialized());
        Object state = lazy.get();
        assertSame(state, lazy.a());
        assertTrue(((Lazy<?>) lazy).isInitialized());
        assertEquals(1, asked.get());
    }

    @Test
    public void providerNamedGetIsReadThroughEveryName() {
        // The anonymous ContextSupplier2 reads through the counting provider, so context reads
        // made by the stats provider still show up in asked.
        WifiScanStatsProvider provider = new WifiScanStatsProvider(new ContextSupplier2<Context>() {
            @Override
            public Context getValue() {
                return contextProvider.a();
            }
        });
        assertNotSame(provider.a(), provider.create());
        assertEquals(2, asked.get());
    }

    @Test
    public void delegateBindingReadsTheDelegateSetLaterAndOnlyOnce() {
        DelegateBinding<Object> cycle = new DelegateBinding<>();
        // The dependent binding is built before the cycle has a delegate; its lambda defers the
        // read, so creating it does not touch the unset delegate.
        jni<Object> dependent = DoubleCheckBinding.c(() -> cycle.b());
        // Reading the cycle before a delegate is set throws IllegalStateException instead of
        // returning null.
        assertThrows(IllegalStateException.class, cycle::get);
        DelegateBinding.a(cycle, SingleCheckBinding.a(() -> new WifiScanState(contextProvider.a())));
        assertSame(dependent.b(), cycle.b());
        // A single context read means the dependent binding and the cycle share the one state
        // built by the delegate.
        assertEquals(1, asked.get());
        // A second assignment is refused with IllegalStateException, so a delegate can be set at
        // most once.
        assertThrows(IllegalStateException.class, () -> DelegateBinding.a(cycle, () -> null));
    }
}
