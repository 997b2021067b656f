/*
 * Context-holding registry that returns itself from create and keeps a static map from three app
 * package names to PackageEntry values.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableMap;

public final class PackageRegistry implements PackagePolicy, ConfigProvider {

  public final Context context;

  public PackageRegistry(Context context) {
    this.context = context;
  }

  @Override
  public Object create() {
    // Returns this same instance on every call; no new object is built.
    return this;
  }

  public static final ImmutableMap STARGATE_PACKAGES;

  static {
    // Built once during class initialization; the three keys map to entries built with 18, 19 and
    // 20.
    ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
    immutableMapBuilder.put("com.google.android.apps.messaging", new PackageEntry(18));
    immutableMapBuilder.put("com.google.android.dialer", new PackageEntry(19));
    immutableMapBuilder.put("com.google.android.apps.stargate", new PackageEntry(20));
    STARGATE_PACKAGES = immutableMapBuilder.build();
  }
}
