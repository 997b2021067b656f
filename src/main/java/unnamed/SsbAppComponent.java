package unnamed;

import android.content.Context;

/**
 * The speed boost component as CurrentLocationHolderFromSsbProvider reads it: its field c provides
 * the speed boost eligibility preference holder. The app's graph (SatelliteComponent) builds no
 * such component and nothing shows how a context reaches one, so the lookup throws.
 */
public final class SsbAppComponent {
  public Provider2 c;

  private SsbAppComponent() {}

  public static SsbAppComponent of(Context context) {
    throw new UnsupportedOperationException("The speed boost component is not part of the graph");
  }
}
