/*
 * Describes one update for a slot: a paris version, an identity and a list of ParisConfigKey
 * items. toProto writes it into a ConfigBlock proto, toUpdateKey repackages it as a
 * ParisDataUpdateKey of ParisRecordKey actions, and toKey gives a slot-identity string. Equality
 * and hashing cover all four fields.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class ParisDataHeader {
  public final int slot;
  public final String parisVersion;
  public final String identity;
  public final ImmutableList items;

  public ParisDataHeader() {
    throw null;
  }

  public ParisDataHeader(int slot, String parisVersion, String identity, ImmutableList items) {
    this.slot = slot;
    this.parisVersion = parisVersion;
    this.identity = identity;
    this.items = items;
  }

  /**
   * Maps slot to size_, parisVersion to title_ and identity to summary_, then appends the mapped
   * items to entries_ and builds. Each write to builder.b follows the same C()/m() check, an order
   * any new field write should keep.
   */
  public final ConfigBlock toProto() {
    jcr builder = ConfigBlock.DEFAULT_INSTANCE.p();
    if (!builder.b.C()) {
      builder.m();
    }
    ((ConfigBlock) builder.b).size_ = slot;
    if (!builder.b.C()) {
      builder.m();
    }
    ConfigBlock withVersion = (ConfigBlock) builder.b;
    // The constructor accepts nulls, so a header with a null version or identity fails only here,
    // with NullPointerException.
    Objects.requireNonNull(parisVersion);
    withVersion.title_ = parisVersion;
    if (!builder.b.C()) {
      builder.m();
    }
    ConfigBlock withIdentity = (ConfigBlock) builder.b;
    Objects.requireNonNull(identity);
    withIdentity.summary_ = identity;
    // Items pass through MappingFunction2(16) in list order before they are appended.
    Iterable entries =
        (Iterable) items.stream().map(new MappingFunction2(16)).collect(hti.a);
    if (!builder.b.C()) {
      builder.m();
    }
    ConfigBlock withEntries = (ConfigBlock) builder.b;
    jdg current = withEntries.entries_;
    // entries_ is replaced by jcw.v(current) when current.c() is false, and only after that
    // receives the new entries.
    if (!current.c()) {
      withEntries.entries_ = jcw.v(current);
    }
    jbf.d(entries, withEntries.entries_);
    return (ConfigBlock) builder.j();
  }

  /**
   * The same update under the name the newer config updater (ModemConfigUpdater) takes: slot as
   * subscription id, version, identity as label, and each item as a ParisRecordKey named by its
   * version (the key both updaters file an item's result under).
   */
  public final ParisDataUpdateKey toUpdateKey() {
    ImmutableList.Builder actions = ImmutableList.builder();
    // The cast needs every item to be a ParisConfigKey; the actions keep the items' order.
    for (ParisConfigKey item : (List<ParisConfigKey>) items) {
      actions.add(new ParisRecordKey(item.entry, item.parisVersion, item.identity));
    }
    return new ParisDataUpdateKey(slot, parisVersion, identity, actions.build());
  }

  /**
   * Combines slot and identity into a single key.
   */
  public final String toKey() {
    // Slot 1 and identity abc give 1-abc; Locale.US keeps the digits ASCII whatever the default
    // locale is.
    return String.format(Locale.US, "%d-%s", slot, identity);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisDataHeader) {
      ParisDataHeader that = (ParisDataHeader) o;
      return slot == that.slot
          && parisVersion.equals(that.parisVersion)
          && identity.equals(that.identity)
          && hnn.am(items, that.items);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= slot;
    h *= 1000003;
    h ^= parisVersion.hashCode();
    h *= 1000003;
    h ^= identity.hashCode();
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "{" + slot + ", " + parisVersion + ", " + identity + ", " + String.valueOf(items) + "}";
  }
}
