package unnamed;

import android.content.Context;

public final class AirplaneModeTracker {
  public static final kko logger;
  
  public final Context context;
  public final njz scope;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/AirplaneModeTracker");
  }
  
  public AirplaneModeTracker(Context context, njz scope) {
      // The scope must be non-null. The context is not checked.
      scope.getClass();
      this.context = context;
      this.scope = scope;
  }
}
