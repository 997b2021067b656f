/*
 * Bundles seven unrelated functions into one class: the id given at construction picks the branch
 * apply runs. firstValue and secondValue hold the captured objects that each branch casts and
 * uses. Ids 0 to 5 each have a case, and any other id builds a ContentUriSource. Case 4 builds id
 * 3 adapters of its own and streams its collection through them, so those two branches share one
 * layout of firstValue and secondValue. compose and andThen give the same default composition for
 * every id.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.ContentResolver;
import android.net.Uri;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Function whose behaviour is selected by id. */
public final class FunctionAdapter implements Function {
  public final Object firstValue;
  public final Object secondValue;
  /**
   * Fixed at construction, so one instance always runs the same branch.
   */
  private final int id;

  public FunctionAdapter(Object o, Object o2, int i) {
    this.id = i;
    this.firstValue = o;
    this.secondValue = o2;
  }

  @Override // java.util.function.Function
  public Object apply(Object input) {
      switch (this.id) {
          case 0:
          // The input is ignored; the stub gets secondValue as its executor and firstValue as its
          // callback.
          return new ModemStateCallbackStub(
                  (Executor) this.secondValue, (RecyclerViewDelegate) this.firstValue, 2);
          case 1: {
          // The input is the key looked up in both maps: firstValue supplies the label and
          // secondValue the endpoint, and a key missing from either map gives null for that field.
          String paris_namespace = (String) input;
            DisconnectInfoBuilder builder = ParisRecordKey.builder();
            builder.setCauseName(paris_namespace);
            builder.setLabel((String) ((Map) firstValue).get(paris_namespace));
            builder.setEndpoint((ConfigActionBase) ((Map) secondValue).get(paris_namespace));
            return builder.buildEndpointConfig();
        }
          case 2: {
            String key = (String) input;
            // ofNullable turns a key absent from the current ImmutableMap, or from lastStats
            // below, into an empty Optional.
            Optional current =
                    Optional.ofNullable((TrafficCounters) ((ImmutableMap) secondValue).get(key));
            Optional previous =
                    Optional.ofNullable(
                            (TrafficCounters) ((TrafficStatsApCollector) firstValue).lastStats.get(key));
            // A difference exists only when both snapshots hold the key.
            if (!current.isPresent()) {
              return current;
            }
            TrafficCounters latest = (TrafficCounters) current.get();
            if (previous.isPresent()) {
              TrafficCounters earlier = (TrafficCounters) previous.get();
              // Each counter is the current value minus the earlier one, for example txBytes 500
              // now and 200 before gives 300; a smaller current value yields a negative
              // difference.
              return Optional.ofNullable(
                      new TrafficCounters(
                              latest.txBytes - earlier.txBytes,
                              latest.rxBytes - earlier.rxBytes,
                              latest.txPackets - earlier.txPackets,
                              latest.rxPackets - earlier.rxPackets));
            }
            // Reached only when the key is in the current map but absent from lastStats, so this
            // returns an empty Optional.
            return previous;
        }
          case 3: {
          // Here firstValue is the RelayMetricsKpiPuller and secondValue the UsageGrain, as set by
          // the adapter built in case 4; the integer input is passed on to the task.
          int grain1 = (Integer) input;
            ImmutableMap grainDays = RelayMetricsKpiPuller.grainDays;
            // A grain with no entry in grainDays is logged and yields kox.o(Optional.empty())
            // instead of a task.
            if (!grainDays.containsKey(secondValue)) {
              RelayMetricsKpiPuller.logger
                      .h()
                      .j(
                              "com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller",
                              "getPerSimCallStats",
                              258,
                              "RelayMetricsKpiPuller.java")
                      .v("Unsupported grain: %s", ((UsageGrain) secondValue).name());
              return kox.o(Optional.empty());
            }
            // The grain's day count goes, together with the puller and the input, into the task
            // that CallbackToFutureAdapter wraps in a future.
            int days = (Integer) grainDays.get(secondValue);
            return CallbackToFutureAdapter.getFuture(
                    new PastDaysCallStatsTask(
                            (RelayMetricsKpiPuller) firstValue, grain1, days));
        }
          case 4: {
          UsageGrain grain = (UsageGrain) input;
            // Each element of the secondValue collection is mapped through a case 3 adapter built
            // with this puller and the input grain, giving one result per element in order.
            Stream stream =
                    Collection$_EL.stream((Collection) secondValue)
                            .map(new FunctionAdapter(firstValue, grain, 3));
            ImmutableList results = (ImmutableList) stream.collect(kep.a);
            // kox.G receives the whole list and runs GrainResultsCallable, which also holds the
            // list and the grain, on the puller's sequentialExecutor.
            return kox.G(results)
                    .call(
                            new GrainResultsCallable(results, grain, 4),
                            ((RelayMetricsKpiPuller) firstValue).sequentialExecutor);
        }
          case 5:
            // Looks up the input in the secondValue map and returns firstValue when the key is
            // absent; for example, the map {a=1} with default 0 gives 1 for a and 0 for b.
            return Map$_EL.getOrDefault((Map) secondValue, input, firstValue);
            default:
                // Any id outside 0 to 5 lands here and ignores the input.
                return new ContentUriSource((ContentResolver) firstValue, (Uri) secondValue);
    }
  }

  @Override // java.util.function.Function
  public Function compose(Function before) {
      // Every id takes the same default composition, so the switch selects nothing different.
      switch (this.id) {
          case 0:
              return Function$_CC.$default$compose(this, before);
          case 1:
              return Function$_CC.$default$compose(this, before);
          case 2:
              return Function$_CC.$default$compose(this, before);
          case 3:
              return Function$_CC.$default$compose(this, before);
          case 4:
              return Function$_CC.$default$compose(this, before);
          case 5:
              return Function$_CC.$default$compose(this, before);
          default:
              return Function$_CC.$default$compose(this, before);
      }
  }

  @Override // java.util.function.Function
  public Function andThen(Function after) {
      switch (this.id) {
          case 0:
              return Function$_CC.$default$andThen(this, after);
          case 1:
              return Function$_CC.$default$andThen(this, after);
          case 2:
              return Function$_CC.$default$andThen(this, after);
          case 3:
              return Function$_CC.$default$andThen(this, after);
          case 4:
              return Function$_CC.$default$andThen(this, after);
          case 5:
              return Function$_CC.$default$andThen(this, after);
          default:
              return Function$_CC.$default$andThen(this, after);
      }
  }

  /**
   * Unlike the three-argument constructor, this one stores its first argument in secondValue and
   * its second in firstValue; the byte array is ignored.
   */
  public FunctionAdapter(Object o2, Object o, int i, byte[] bs) {
    this.id = i;
    this.secondValue = o2;
    this.firstValue = o;
  }
}
