/*
 * Builds a ParisDataHeader step by step or from an existing one, collects items lazily, and checks
 * in build that slot, version and identity were all supplied.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ParisDataHeaderBuilder {
  private hut itemsBuilder;
  private int slot;
  private String parisVersion;
  private String identity;
  private ImmutableList items;
  /**
   * Set to 1 only by setSlot or the copying constructor; build requires it, so the slot must be
   * set explicitly even when it is 0.
   */
  private byte flags;

  public ParisDataHeaderBuilder() {}

  public ParisDataHeaderBuilder(ParisDataHeader header) {
    this.slot = header.slot;
    this.parisVersion = header.parisVersion;
    this.identity = header.identity;
    this.items = header.items;
    this.flags = 1;
  }

  public final void setSlot(int slot) {
    this.slot = slot;
    this.flags = 1;
  }

  public final void setParisVersion(String parisVersion) {
    if (parisVersion == null) {
      throw new NullPointerException();
    } else {
      this.parisVersion = parisVersion;
    }
  }

  public final void setIdentity(String identity) {
    if (identity == null) {
      throw new NullPointerException();
    } else {
      this.identity = identity;
    }
  }

  public final void addItems(Iterable items) {
    // On the first addItems call, items copied from a header move into the new hut ahead of the
    // added ones, so they are kept and come first.
    if (this.itemsBuilder == null) {
      if (this.items == null) {
        this.itemsBuilder = new hut();
      } else {
        this.itemsBuilder = new hut();
        this.itemsBuilder.j(this.items);
        this.items = null;
      }
    }

    this.itemsBuilder.j(items);
  }

  public final ParisDataHeader build() {
    // Items never supplied default to ImmutableList.of(), so a built header never holds null items.
    if (this.itemsBuilder != null) {
      this.items = this.itemsBuilder.g();
    } else if (this.items == null) {
      this.items = ImmutableList.of();
    }

    // Failing any of the three checks throws IllegalStateException, after items has already been
    // assigned.
    if (this.flags == 1
        && this.parisVersion != null
        && this.identity != null) {
      return new ParisDataHeader(
          this.slot,
          this.parisVersion,
          this.identity,
          this.items);
    } else {
      throw new IllegalStateException();
    }
  }
}
