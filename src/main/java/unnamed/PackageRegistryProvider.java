/*
 * Builds a new PackageRegistry around the supplied app context on each get call.
 */
package unnamed;

import android.content.Context;

public final class PackageRegistryProvider implements Provider2 {
  private final ContextSupplier2 appContextSource;

  public PackageRegistryProvider(ContextSupplier2 appContextSource) {
    this.appContextSource = appContextSource;
  }

  @Override
  public PackageRegistry get() {
    // Casts the source to ContextSupplier, so a source of another type fails with
    // ClassCastException.
    Context context = ((ContextSupplier) appContextSource).getContext();
    return new PackageRegistry(context);
  }
}
