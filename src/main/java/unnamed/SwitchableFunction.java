/*
 * A single Function implementation whose behaviour is chosen by kind: 0 to 11, with every other
 * value taking the default branch. argument is the int each branch uses. apply casts its input to
 * the type that branch expects, so any other type throws ClassCastException. Kinds 0 to 6 map
 * bundles, subscription registries, map entries and config keys, while 7 onward turn a
 * CellInfoSource into a proto or a stream. andThen and compose ignore kind.
 */
package unnamed;

import android.os.PersistableBundle;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Map;
import java.util.function.Function;

public final class SwitchableFunction implements Function {
  /**
   * Fixed at construction and read only to pick the apply branch.
   */
  private final int kind;
  public final int argument;

  /**
   * Argument comes first and kind second: new SwitchableFunction(5, 3) looks up state machine 5
   * and returns its dataServiceHelper.
   */
  public SwitchableFunction(int argument, int kind) {
    this.kind = kind;
    this.argument = argument;
  }

  @Override
  public final Function andThen(Function other) {
    // Every branch makes the same call, so composition behaves alike for all kinds.
    switch (kind) {
      case 0: return Function$_CC.$default$andThen(this, other);
      case 1: return Function$_CC.$default$andThen(this, other);
      case 2: return Function$_CC.$default$andThen(this, other);
      case 3: return Function$_CC.$default$andThen(this, other);
      case 4: return Function$_CC.$default$andThen(this, other);
      case 5: return Function$_CC.$default$andThen(this, other);
      case 6: return Function$_CC.$default$andThen(this, other);
      case 7: return Function$_CC.$default$andThen(this, other);
      case 8: return Function$_CC.$default$andThen(this, other);
      case 9: return Function$_CC.$default$andThen(this, other);
      case 10: return Function$_CC.$default$andThen(this, other);
      case 11: return Function$_CC.$default$andThen(this, other);
      default: return Function$_CC.$default$andThen(this, other);
    }
  }

  @Override
  public final Object apply(Object o) {
    switch (kind) {
      case 0: {
        PersistableBundle bundle = (PersistableBundle) o;
        int state = DataSwitcher.STATE;
        // The result is built from argument and the bundle.
        return SwitchConfig.fromBundle(argument, bundle);
      }
      case 1: {
        Integer value = (Integer) o;
        int a = argument;
        // The result depends only on argument; the input must still be an Integer or null to pass
        // the cast.
        return new StateTracker(a);
      }
      case 2: {
        SubscriptionRegistry registry = (SubscriptionRegistry) o;
        int defaultValue = TelecomCallDiagnostics.DEFAULT_SUB_ID;
        // Kinds 2 and 4 both return the registry's state machine for argument.
        return registry.getStateMachine(argument);
      }
      case 3: {
        SubscriptionRegistry registry = (SubscriptionRegistry) o;
        int defaultValue = TelecomCallDiagnostics.DEFAULT_SUB_ID;
        SubscriptionStateMachine entry = registry.getStateMachine(argument);
        // Returns null when argument has no state machine, instead of throwing
        // NullPointerException.
        if (entry == null) return null;
        return entry.dataServiceHelper;
      }
      case 4: {
        SubscriptionRegistry registry = (SubscriptionRegistry) o;
        int defaultValue = TelecomCallDiagnostics.DEFAULT_SUB_ID;
        return registry.getStateMachine(argument);
      }
      case 5: {
        Map.Entry entry = (Map.Entry) o;
        int a = argument;
        Duration timeout = ModemConfigUpdater.RETRY_DELAY;
        // The key must be a String and the value a Notice, whose body_ is used.
        return ConfigItem.create(a, (String) entry.getKey(), ((Notice) entry.getValue()).body_);
      }
      case 6: {
        ParisConfigKey key = (ParisConfigKey) o;
        String parisVersion = key.parisVersion;
        LoggerFactory logger = ModemConfigDeltas.LOG_TAG_CONFIG;
        // Only a key with version OEM_GCONFIG_PARIS_VERSION and an argument of 1 is rebuilt with
        // the _DS version, keeping identity and entry. With argument 0 the key comes back
        // unchanged.
        if (parisVersion.equals("OEM_GCONFIG_PARIS_VERSION") && argument == 1) {
          ParisConfigKeyBuilder builder = ParisConfigKey.newRegistry();
          builder.setParisVersion("OEM_GCONFIG_PARIS_VERSION_DS");
          builder.setIdentity(key.identity);
          builder.setEntry(key.entry);
          return builder.build();
        }
        return key;
      }
      case 7: {
        CellInfoSource source = (CellInfoSource) o;
        int index = source.index;
        int a = argument;
        InfoMessageMapper mapper = new InfoMessageMapper(a, index);
        SourceInfo info = source.sourceInfo;
        // A missing sourceInfo is replaced by DEFAULT_INSTANCE, so toProto never receives null.
        return mapper.toProto(info == null ? SourceInfo.DEFAULT_INSTANCE : info);
      }
      case 8: {
        CellInfoSource source = (CellInfoSource) o;
        // Cases 8, 9 and the default map each cell with a mapper built from argument and the
        // source index. The returned Stream is lazy, and no mapping runs until a terminal
        // operation.
        Stream stream = Collection$_EL.stream(source.cells);
        int index = source.index;
        int a = argument;
        return stream.map(new ResourceRequestLiteMapper(a, index));
      }
      case 9: {
        CellInfoSource source = (CellInfoSource) o;
        Stream stream = Collection$_EL.stream(source.cells);
        int index = source.index;
        int a = argument;
        // Cells are kept only when MetricPredicate 17 accepts them; the default branch uses 19.
        return stream.map(new ResourceRequestMapper(a, index)).filter(new MetricPredicate(17));
      }
      case 10: {
        CellInfoSource source = (CellInfoSource) o;
        int a = argument;
        // Kinds 10 and 11 both delegate to RelayMetricsUtil.streamMapped.
        return RelayMetricsUtil.streamMapped(source, a);
      }
      case 11: {
        CellInfoSource source = (CellInfoSource) o;
        int a = argument;
        return RelayMetricsUtil.streamMapped(source, a);
      }
      default: {
        // Taken by any kind outside 0 to 11, including negative values.
        CellInfoSource source = (CellInfoSource) o;
        Stream stream = Collection$_EL.stream(source.cells);
        int index = source.index;
        int a = argument;
        return stream.map(new CellSettingsMapper(a, index)).filter(new MetricPredicate(19));
      }
    }
  }

  @Override
  public final Function compose(Function other) {
    // As with andThen, every kind makes the same call.
    switch (kind) {
      case 0: return Function$_CC.$default$compose(this, other);
      case 1: return Function$_CC.$default$compose(this, other);
      case 2: return Function$_CC.$default$compose(this, other);
      case 3: return Function$_CC.$default$compose(this, other);
      case 4: return Function$_CC.$default$compose(this, other);
      case 5: return Function$_CC.$default$compose(this, other);
      case 6: return Function$_CC.$default$compose(this, other);
      case 7: return Function$_CC.$default$compose(this, other);
      case 8: return Function$_CC.$default$compose(this, other);
      case 9: return Function$_CC.$default$compose(this, other);
      case 10: return Function$_CC.$default$compose(this, other);
      case 11: return Function$_CC.$default$compose(this, other);
      default: return Function$_CC.$default$compose(this, other);
    }
  }
}
