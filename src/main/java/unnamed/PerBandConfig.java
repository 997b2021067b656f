/*
 * Reads per-band values from a PersistableBundle keyed by the band number as a decimal string;
 * e.g. band 48 reads key "48", and an absent key falls back to defaultValue.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Typed wrapper around PersistableBundle for obtaining int and double config params indexed by
 * band.
 */
public final class PerBandConfig {
  protected final PersistableBundle bundle;
  protected final Object defaultValue;

  protected PerBandConfig(PersistableBundle bundle, Object defaultValue) {
    this.bundle = bundle;
    this.defaultValue = defaultValue;
  }

  public static PerBandConfig ofDouble(PersistableBundle bundle, double defaultValue) {
    return new PerBandConfig(bundle, defaultValue);
  }

  public static PerBandConfig ofInt(PersistableBundle bundle, int defaultValue) {
    return new PerBandConfig(bundle, defaultValue);
  }

  /**
   * Valid only on an instance built with ofInt, since one from ofDouble makes the Integer cast
   * throw ClassCastException; getDouble likewise needs ofDouble.
   */
  public final Integer getInt(int band) {
    return this.bundle.getInt(String.valueOf(band), ((Integer) this.defaultValue).intValue());
  }

  public final Double getDouble(int band) {
    return this.bundle.getDouble(String.valueOf(band), ((Double) this.defaultValue).doubleValue());
  }

  @Override
  public final String toString() {
    PersistableBundle bundle = this.bundle;
    Object base = this.defaultValue;
    return "PerBandConfig" + '<' + base.getClass().getSimpleName() + ">: " + bundle + " def: " + base.toString();
  }
}
