/*
 * Builds one Geller lazily, on the first getGeller() call, after loading the native library, then
 * returns that same instance on later calls; the stored executor fills all three executor slots of
 * the builder.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.geller.portable.Geller;

public final class GellerHolder {

  private final Context context;
  private final ijf executor;
  private final ghg config;
  private Geller geller = null;

  public GellerHolder(Context context, ijf executor, ghg config) {
    this.context = context;
    this.executor = executor;
    this.config = config;
  }

  /**
   * Synchronized so that two concurrent first calls cannot both load the library and build a
   * second Geller.
   */
  public synchronized Geller getGeller() {
    if (geller == null) {
      System.loadLibrary("geller_jni_lite_lib");
      GellerBuilder builder =
          new GellerBuilder(
              context,
              executor,
              executor,
              executor,
              hxn.a);
      builder.f = false;
      builder.i = OptionalFactories.h(config);
      geller = new Geller(builder);
    }
    return geller;
  }
}
